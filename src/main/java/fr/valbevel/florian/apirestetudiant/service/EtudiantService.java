package fr.valbevel.florian.apirestetudiant.service;

import fr.valbevel.florian.apirestetudiant.dao.EtudiantRepository;
import fr.valbevel.florian.apirestetudiant.modele.Etudiant;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class EtudiantService {
	/**
	 * Le repository à utiliser.
	 */
	private final EtudiantRepository etudiantRepository;
	
	/**
	 * Constructeur ayant pour but de créer le service.
	 * @param etudiantRepository repository à utiliser.
	 */
	public EtudiantService(final EtudiantRepository etudiantRepository) {
		this.etudiantRepository = etudiantRepository;
	}
	
	/**
	 * Retourne la liste de tous les étudiants connus, triés par nom puis prénom.
	 * @return la liste de tous les étudiants connus.
	 */
	public List<Etudiant> findAll(){
		// Ascending by nom, ties broken by prenom; these names must be Etudiant properties or the
		// query fails.
		return this.etudiantRepository.findAll(new Sort(Sort.Direction.ASC, "nom", "prenom"));
	}
	
	/**
	 * Retourne l'étudiant associé à l'identifiant.
	 * @param id identifiant de l'étudiant.
	 * @return l'étudiant associé à l'identifiant s'il a été trouvé, rien sinon.
	 */
	public Optional<Etudiant> findOne(final Long id){
		// Spring Data rejects a null id with IllegalArgumentException.
		return this.etudiantRepository.findById(id);
	}
	
	/**
	 * Persiste un étudiant en BDD.
	 * @param etudiant étudiant à sauvegarder.
	 * @return l'étudiant qui a été persisté.
	 */
	public Etudiant ajouter(final Etudiant etudiant) {
		// Flushing writes now, so database constraint errors surface in this call rather than
		// later.
		return this.etudiantRepository.saveAndFlush(etudiant);
	}
	
	/**
	 * Modifie un étudiant en BDD.
	 * @param etudiant étudiant à modifier.
	 * @return l'étudiant qui a été modifié.
	 */
	public Etudiant modifier(final Etudiant etudiant) {
		// Same call as ajouter: save merges by id, and the returned instance is the one to keep
		// using.
		return this.etudiantRepository.saveAndFlush(etudiant);
	}
	
	/**
	 * Supprime un étudiant en BDD.
	 * @param etudiant étudiant à supprimer.
	 */
	public void supprimer(final Etudiant etudiant) {
		this.etudiantRepository.delete(etudiant);
	}

}
