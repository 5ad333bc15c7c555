/*
 * Starts Spring Boot, which scans this package and its sub-packages for the controller, service
 * and repository.
 */
package fr.valbevel.florian.apirestetudiant;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ApiRestEtudiantApplication {
	public static void main(String[] args) {
		SpringApplication.run(ApiRestEtudiantApplication.class, args);
	}
}
