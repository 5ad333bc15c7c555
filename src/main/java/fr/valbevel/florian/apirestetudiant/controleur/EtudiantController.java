package fr.valbevel.florian.apirestetudiant.controleur;

import fr.valbevel.florian.apirestetudiant.form.EtudiantForm;
import fr.valbevel.florian.apirestetudiant.modele.Etudiant;
import fr.valbevel.florian.apirestetudiant.service.EtudiantService;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
@RequestMapping(value = "/etudiants")
public class EtudiantController {
	/**
	 * Le service à utiliser
	 */
	private final EtudiantService etudiantService;
	
	public EtudiantController(final EtudiantService etudiantService){
		this.etudiantService = etudiantService;
	}
	
	/**
	 * Retourne la liste de toutes les entités.
	 * @return la liste de toutes les entités.
	 */
	@GetMapping
	public List<Etudiant> getAll(){
		return this.etudiantService.findAll();
	}
	
	/**
	 * Retourne l'entité correspondant à l'identifiant passé en paramètre.
	 * @param id identifiant de l'entité
	 * @return l'entité si elle est trouvée, 404 sinon.
	 */
	@GetMapping(value = "{id}")
	public ResponseEntity<Etudiant> getOne(@PathVariable final Long id){
		// An unknown id gives 404 with an empty body.
		return this.etudiantService.findOne(id)
				.map(element -> ResponseEntity.ok().body(element))
				.orElse(ResponseEntity.notFound().build());
	}
	
	/**
	 * Méthode appelée lors d'une requête POST sur le endpoint '/etudiants'
	 * @param etudiantForm modèle reçu
	 * @return l'entité qui a été ajoutée.
	 */
	@PostMapping
	public Etudiant creer(@RequestBody final EtudiantForm etudiantForm){
		// Only nom, prenom and ville come from the form; other properties keep what the Etudiant
		// constructor sets.
		final Etudiant etudiantAAjouter = new Etudiant();
		etudiantAAjouter.setNom(etudiantForm.getNom());
		etudiantAAjouter.setPrenom(etudiantForm.getPrenom());
		etudiantAAjouter.setVille(etudiantForm.getVille());
		return this.etudiantService.ajouter(etudiantAAjouter);
	}
	
	/**
	 * Modifie une entité d'identifiant correspondant à l'identifiant id.
	 * @param id identifiant de l'entité à modifier.
	 * @param etudiantForm modèle permettant la modification de l'entité
	 * @return l'entité modifiée avec les modifications apportées s'il y a, 404 sinon.
	 */
	@PutMapping(value = "{id}")
	public ResponseEntity<Etudiant> modifier(@PathVariable final Long id, @RequestBody final EtudiantForm etudiantForm){
		// Loading first turns an unknown id into a 404 rather than handing it to save.
		return this.etudiantService.findOne(id)
				.map(etudiantAModifier -> {
					// Every field is overwritten with what the form holds, including null, so this
					// is a full replacement.
					etudiantAModifier.setNom(etudiantForm.getNom());
					etudiantAModifier.setPrenom(etudiantForm.getPrenom());
					etudiantAModifier.setVille(etudiantForm.getVille());
					// The saved instance is returned, not the one passed in.
					return ResponseEntity.ok().body(this.etudiantService.modifier(etudiantAModifier));
				})
				.orElse(ResponseEntity.notFound().build());
	}
	
	/**
	 * Supprime une entité d'identifiant id
	 * @param id identifiant de l'entité à supprimer.
	 * @return OK si la suppression a été faite, 404 sinon.
	 */
	@DeleteMapping(value = "{id}")
	public ResponseEntity<?> supprimer(@PathVariable final Long id) {
		// Deletion is only attempted for an existing entity; otherwise 404.
		return this.etudiantService.findOne(id)
				.map(element ->{
					this.etudiantService.supprimer(element);
					return ResponseEntity.ok().build();
				})
				.orElse(ResponseEntity.notFound().build());
	}
}
