/*
 * Spring Data JPA generates the CRUD and sorted lookups for Etudiant entities keyed by Long; no
 * custom queries are declared.
 */
package fr.valbevel.florian.apirestetudiant.dao;

import fr.valbevel.florian.apirestetudiant.modele.Etudiant;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EtudiantRepository extends JpaRepository<Etudiant, Long> {

}
