package fr.valbevel.florian.apirestetudiant.modele;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * No constructor is declared, so the implicit no-argument one JPA needs is kept.
 */
@Entity
public class Etudiant {
	/**
	 * Identifiant de l'étudiant, généré par la BDD.
	 */
	@Id
	@GeneratedValue
	private Long id;
	
	/**
	 * Nom de l'étudiant.
	 */
	private String nom;
	
	/**
	 * Prénom de l'étudiant.
	 */
	private String prenom;
	
	/**
	 * Ville de l'étudiant.
	 */
	private String ville;
	
	/**
	 * No setter: the id is null until first saved, then set by the database.
	 */
	public Long getId() {
		return this.id;
	}
	
	public String getNom() {
		return this.nom;
	}
	
	public void setNom(final String nom) {
		this.nom = nom;
	}
	
	public String getPrenom() {
		return this.prenom;
	}
	
	public void setPrenom(final String prenom) {
		this.prenom = prenom;
	}
	
	public String getVille() {
		return this.ville;
	}
	
	public void setVille(final String ville) {
		this.ville = ville;
	}
}
