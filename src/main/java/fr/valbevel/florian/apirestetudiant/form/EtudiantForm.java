package fr.valbevel.florian.apirestetudiant.form;

/**
 * Modèle reçu lors de la création ou de la modification d'un étudiant.
 */
public class EtudiantForm {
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
	 * No setters here: callers can only read the values the form holds.
	 */
	public String getNom() {
		return this.nom;
	}
	
	public String getPrenom() {
		return this.prenom;
	}
	
	public String getVille() {
		return this.ville;
	}
}
