/*
 * Runs a Spring Boot app whose controller exercises each wrapping path. Plain objects, void and
 * null results are wrapped by the advice. Handlers build their own Response through the injected
 * maker, status provider or string wrapper. Three handlers stay unwrapped: one through the
 * SkipWrap annotation, one through the name-based skip function, and one by returning a String.
 */
package example;

import cloud.ixlalor.base.result.Response;
import cloud.ixlalor.response4j.ResponseMaker;
import cloud.ixlalor.response4j.ResponseStatusProvider;
import cloud.ixlalor.response4j.SkipWrap;
import cloud.ixlalor.response4j.StringResponseWrapper;
import cloud.ixlalor.response4j.skip.SkipWrapCheckFunction;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example app: it only adds the jar and gets every JSON result wrapped. Start it with
 * {@code mvn -B spring-boot:test-run}.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Leaves every handler whose name starts with "raw" unwrapped.
     */
    @Bean
    public SkipWrapCheckFunction skipRawHandlers() {
        // Returning true skips wrapping; the handler method's name decides, so rawBook is sent as
        // is while book is wrapped.
        return (returnType, converterType) -> returnType.getMethod().getName().startsWith("raw");
    }

    public record Book(String title) {
    }

    @RestController
    public static class ExampleController {

        private final ResponseMaker maker;

        private final ResponseStatusProvider statuses;

        private final StringResponseWrapper strings;

        public ExampleController(ResponseMaker maker, ResponseStatusProvider statuses, StringResponseWrapper strings) {
            this.maker = maker;
            this.statuses = statuses;
            this.strings = strings;
        }

        @GetMapping("/book")
        public Book book() {
            return new Book("Dune");
        }

        @GetMapping("/void")
        public void nothing() {
        }

        @GetMapping("/null")
        public Book none() {
            // A null result is still wrapped, giving a null payload under the default success
            // status.
            return null;
        }

        @GetMapping("/fail")
        public Response fail() {
            // Already a Response, so it is sent without a second wrapping; the test sees code 500
            // and message error.
            return maker.newFailInstance();
        }

        @GetMapping("/created")
        public Response created() {
            // The 201 status takes the place of the default success status, and the payload stays
            // null.
            return maker.newInstance(statuses.newInstance(201, "created"));
        }

        @GetMapping("/empty")
        public Response empty() {
            // Neither status nor payload is set, so both serialize as null.
            return maker.newEmptyInstance();
        }

        @GetMapping("/hi")
        public Response hi() {
            // Turns the string into a success response with hi as its payload, unlike /text, which
            // is sent as plain text.
            return strings.wrapString("hi");
        }

        @SkipWrap
        @GetMapping("/skip")
        public Book skip() {
            return new Book("Dune");
        }

        @GetMapping("/raw")
        public Book rawBook() {
            return new Book("Dune");
        }

        @GetMapping("/text")
        public String text() {
            // A String return is left unwrapped, and the test reads the body hello as plain text.
            return "hello";
        }
    }
}
