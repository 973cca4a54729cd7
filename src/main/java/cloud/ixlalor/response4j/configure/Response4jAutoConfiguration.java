/*
 * Registers a chain of beans: a ResponseManager built from the configured response style, and a
 * DefaultResponseMaker that combines that manager with the bound properties. It also registers a
 * string wrapper and a global response advice that both depend on the maker. Spring orders
 * creation from the method parameters, so the manager exists before the maker, and the maker
 * exists before the wrapper and the advice.
 */
package cloud.ixlalor.response4j.configure;

import cloud.ixlalor.response4j.DefaultResponseMaker;
import cloud.ixlalor.response4j.DefaultStringResponseWrapper;
import cloud.ixlalor.response4j.ResponseMaker;
import cloud.ixlalor.response4j.ResponseManager;
import cloud.ixlalor.response4j.aop.DefaultGlobalResponseAdvice;
import cloud.ixlalor.response4j.skip.SkipWrapCheckFunction;

import java.util.List;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * Creates the library's beans and joins them, so that an app only needs the jar on its classpath.
 */
@AutoConfiguration
@EnableConfigurationProperties(Response4jProperties.class)
public class Response4jAutoConfiguration {

    @Bean
    public ResponseManager responseManager(Response4jProperties prop) {
        // The style is passed on exactly as read from the properties. An unknown class name makes
        // context startup fail with STYLE_NOT_FOUND, as the autoconfiguration test checks.
        return new ResponseManager(prop.getResponseStyle());
    }

    @Bean
    public DefaultResponseMaker responseMaker(ResponseManager responseManager, Response4jProperties prop) {
        return new DefaultResponseMaker(responseManager, prop);
    }

    @Bean
    public DefaultStringResponseWrapper stringResponseWrapper(ResponseMaker responseMaker) {
        return new DefaultStringResponseWrapper(responseMaker);
    }

    /**
     * Every SkipWrapCheckFunction bean in the context is collected into this list, so an app adds
     * skip rules just by declaring such beans.
     */
    @Bean
    public DefaultGlobalResponseAdvice defaultGlobalResponseAdvice(ResponseMaker responseMaker,
                                                                   List<SkipWrapCheckFunction> skipWrapCheckFunctions) {
        return new DefaultGlobalResponseAdvice(responseMaker, skipWrapCheckFunctions);
    }
}
