/*
 * Starts the full example app behind MockMvc and checks the body each endpoint returns: wrapped,
 * skipped, or a Response built by the injected helpers. The strict json flag (true) fails on any
 * extra or missing field, which also proves no response is wrapped twice.
 */
package example;

import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void wrapsObjectsVoidAndNullButNotResponses() throws Exception {
        // The Book's fields become the payload under the default success status of code 200 and
        // message ok.
        mvc.perform(get("/book")).andExpect(content().json("{\"status\":{\"code\":200,\"message\":\"ok\"},\"payload\":{\"title\":\"Dune\"}}", true));
        mvc.perform(get("/void")).andExpect(jsonPath("$.status.code").value(200)).andExpect(jsonPath("$.payload").value(nullValue()));
        mvc.perform(get("/null")).andExpect(jsonPath("$.status.message").value("ok")).andExpect(jsonPath("$.payload").value(nullValue()));
        // The failure response arrives exactly as built, not nested inside another payload.
        mvc.perform(get("/fail")).andExpect(content().json("{\"status\":{\"code\":500,\"message\":\"error\"},\"payload\":null}", true));
    }

    @Test
    void skipsAnnotatedCheckedAndStringHandlers() throws Exception {
        mvc.perform(get("/skip")).andExpect(content().json("{\"title\":\"Dune\"}", true));
        mvc.perform(get("/raw")).andExpect(content().json("{\"title\":\"Dune\"}", true));
        // content().string compares the raw body, since an unwrapped String is not JSON.
        mvc.perform(get("/text")).andExpect(content().string("hello"));
    }

    @Test
    void injectedMakerAndWrapperBuildResponses() throws Exception {
        mvc.perform(get("/created")).andExpect(content().json("{\"status\":{\"code\":201,\"message\":\"created\"},\"payload\":null}", true));
        // Both fields appear as explicit nulls, so null properties are serialized rather than
        // omitted.
        mvc.perform(get("/empty")).andExpect(content().json("{\"status\":null,\"payload\":null}", true));
        mvc.perform(get("/hi")).andExpect(content().json("{\"status\":{\"code\":200,\"message\":\"ok\"},\"payload\":\"hi\"}", true));
    }
}
