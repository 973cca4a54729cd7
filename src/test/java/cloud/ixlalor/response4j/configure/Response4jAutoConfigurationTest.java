/*
 * Boots only this autoconfiguration and checks how properties steer it: which codes and messages
 * the statuses carry, which Response class gets built, and when a bad style class fails.
 */
package cloud.ixlalor.response4j.configure;

import static cloud.ixlalor.response4j.Response4jErrorCodeConstants.RESPONSE4J_ERROR;
import static cloud.ixlalor.response4j.Response4jErrorCodeConstants.STYLE_NOT_FOUND;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cloud.ixlalor.base.DefaultResponse;
import cloud.ixlalor.base.IxlalorException;
import cloud.ixlalor.response4j.ResponseMaker;
import cloud.ixlalor.response4j.aop.DefaultGlobalResponseAdvice;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class Response4jAutoConfigurationTest {

    /**
     * Each test derives its own runner from this immutable one with its own property values, so
     * settings never leak between tests.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(Response4jAutoConfiguration.class));

    /**
     * An app's own response class.
     */
    public static class AppResponse extends DefaultResponse {
    }

    @Test
    void settingsChangeSuccessAndErrorStatuses() {
        // Codes 0 and 1 differ from the 200 and 500 defaults, so the asserts pass only if the
        // properties were applied.
        runner.withPropertyValues("ixlalor.response4j.default-success-code=0", "ixlalor.response4j.default-success-message=done",
                        "ixlalor.response4j.default-error-code=1", "ixlalor.response4j.default-error-message=failed")
                .run(context -> {
                    assertThat(context).hasSingleBean(DefaultGlobalResponseAdvice.class);
                    ResponseMaker maker = context.getBean(ResponseMaker.class);
                    // extracting reads code and message by property name, so the check works even
                    // though the ResponseStatus interface declares no getters.
                    assertThat(((DefaultResponse) maker.newSuccessInstance("x")).getStatus())
                            .extracting("code", "message").containsExactly(0, "done");
                    assertThat(((DefaultResponse) maker.newFailInstance()).getStatus())
                            .extracting("code", "message").containsExactly(1, "failed");
                });
    }

    @Test
    void responseStyleNamesTheResponseClass() {
        // The value is the nested class's fully qualified name, and the maker must return an
        // instance of exactly that class.
        runner.withPropertyValues("ixlalor.response4j.response-style=" + AppResponse.class.getName())
                .run(context -> assertThat(context.getBean(ResponseMaker.class).newSuccessInstance()).isInstanceOf(AppResponse.class));
    }

    @Test
    void unknownStyleStopsTheStart() {
        // rootCause unwraps the bean-creation exceptions to reach the IxlalorException thrown
        // during wiring.
        runner.withPropertyValues("ixlalor.response4j.response-style=no.such.Response")
                .run(context -> assertThat(context).getFailure().rootCause().isInstanceOfSatisfying(IxlalorException.class,
                        e -> assertThat(e.getErrorCode()).isSameAs(STYLE_NOT_FOUND)));
    }

    @Test
    void styleThatIsNoResponseFailsWhenOneIsBuilt() {
        // java.lang.String exists, so startup succeeds; the failure surfaces only when
        // newEmptyInstance tries to build a response from it.
        runner.withPropertyValues("ixlalor.response4j.response-style=java.lang.String")
                .run(context -> assertThatThrownBy(() -> context.getBean(ResponseMaker.class).newEmptyInstance())
                        .isInstanceOfSatisfying(IxlalorException.class, e -> assertThat(e.getErrorCode()).isSameAs(RESPONSE4J_ERROR)));
    }
}
