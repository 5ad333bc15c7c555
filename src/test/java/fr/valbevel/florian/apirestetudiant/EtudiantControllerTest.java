/*
 * Exercises every /etudiants endpoint over HTTP through MockMvc against the full Spring Boot
 * context. Two helpers prepare data: creer posts a JSON body built from its arguments, and url
 * calls creer and turns the generated id in the response into the student's own path. Each test
 * creates the students it needs, then checks status codes, headers or JSON fields. The not-found
 * cases all use id 0, which the tests assume is never generated.
 */
package fr.valbevel.florian.apirestetudiant;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

/**
 * Teste chaque endpoint de '/etudiants' à travers le contrôleur, le service, le repository et la BDD H2.
 * Chaque test est annulé à sa fin : il ne voit que ses propres étudiants.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public class EtudiantControllerTest {
	@Autowired
	private MockMvc mockMvc;
	
	/**
	 * Envoie un étudiant sur le endpoint '/etudiants' avec la méthode POST.
	 */
	private ResultActions creer(final String nom, final String prenom, final String ville) throws Exception {
		// Arguments are pasted verbatim into the JSON text, so they must not contain quotes or
		// backslashes; the tests only pass plain names.
		return this.mockMvc.perform(post("/etudiants").contentType(MediaType.APPLICATION_JSON)
				.content("{\"nom\":\"" + nom + "\",\"prenom\":\"" + prenom + "\",\"ville\":\"" + ville + "\"}"));
	}
	
	/**
	 * Crée un étudiant et retourne l'URL de son entité.
	 */
	private String url(final String nom, final String prenom, final String ville) throws Exception {
		// The response body is read as text so JsonPath can extract the id the database assigned.
		final String reponse = this.creer(nom, prenom, ville).andReturn().getResponse().getContentAsString();
		// JsonPath returns the numeric id, which concatenation turns into text, e.g. an id of 3
		// gives "/etudiants/3".
		return "/etudiants/" + JsonPath.read(reponse, "$.id");
	}
	
	@Test
	public void listeTrieeParNomPuisPrenom() throws Exception {
		// Students are inserted out of order so the check proves sorting: Durand/Paul first, then
		// the two Martins ordered by first name, Alice before Zoe.
		this.creer("Martin", "Zoe", "Lyon");
		this.creer("Durand", "Paul", "Nantes");
		this.creer("Martin", "Alice", "Lille");
		// An Origin from another host makes this a cross-origin request, so the response must
		// carry the wildcard CORS header.
		this.mockMvc.perform(get("/etudiants").header("Origin", "http://ailleurs.fr"))
				.andExpect(status().isOk())
				.andExpect(header().string("Access-Control-Allow-Origin", "*"))
				.andExpect(jsonPath("$[*].prenom").value(contains("Paul", "Alice", "Zoe")));
	}
	
	@Test
	public void trouverUnParSonIdOu404() throws Exception {
		final String url = this.url("Durand", "Paul", "Nantes");
		this.mockMvc.perform(get(url)).andExpect(status().isOk()).andExpect(jsonPath("$.nom").value("Durand"));
		this.mockMvc.perform(get("/etudiants/0")).andExpect(status().isNotFound());
	}
	
	@Test
	public void creerRepondLEtudiantAvecSonId() throws Exception {
		this.creer("Martin", "Zoe", "Lyon")
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.id").isNumber())
				.andExpect(jsonPath("$.nom").value("Martin"))
				.andExpect(jsonPath("$.prenom").value("Zoe"))
				.andExpect(jsonPath("$.ville").value("Lyon"));
	}
	
	@Test
	public void modifierGardeLesChangementsOu404() throws Exception {
		final String url = this.url("Martin", "Zoe", "Lyon");
		// Only the city differs from the created student, so the Paris value shows the update took
		// effect.
		final String corps = "{\"nom\":\"Martin\",\"prenom\":\"Zoe\",\"ville\":\"Paris\"}";
		this.mockMvc.perform(put(url).contentType(MediaType.APPLICATION_JSON).content(corps))
				.andExpect(status().isOk()).andExpect(jsonPath("$.ville").value("Paris"));
		// Reading the student back confirms the change was stored, not merely echoed in the PUT
		// response.
		this.mockMvc.perform(get(url)).andExpect(jsonPath("$.ville").value("Paris"));
		this.mockMvc.perform(put("/etudiants/0").contentType(MediaType.APPLICATION_JSON).content(corps))
				.andExpect(status().isNotFound());
	}
	
	@Test
	public void supprimerRetireLEtudiantOu404() throws Exception {
		final String url = this.url("Martin", "Zoe", "Lyon");
		this.mockMvc.perform(delete(url)).andExpect(status().isOk());
		// Once deleted, the same URL must answer 404.
		this.mockMvc.perform(get(url)).andExpect(status().isNotFound());
		// Deleting an id that does not exist also yields 404 rather than success.
		this.mockMvc.perform(delete("/etudiants/0")).andExpect(status().isNotFound());
	}
}
