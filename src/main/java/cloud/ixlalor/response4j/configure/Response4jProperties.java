/*
 * Binds ixlalor.response4j settings; the four defaults feed the success and error statuses
 * DefaultResponseMaker builds.
 */
package cloud.ixlalor.response4j.configure;

import cloud.ixlalor.base.def.Const;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Component
@ConfigurationProperties(prefix = "ixlalor.response4j")
public class Response4jProperties {

    /**
     * Has no default, so it stays null unless configured.
     */
    private String responseStyle;

    private Integer defaultSuccessCode = Const.DEFAULT_SUCCESS_CODE;

    /**
     * Paired with defaultSuccessCode in every default success status, as defaultErrorMessage is
     * with defaultErrorCode.
     */
    private String defaultSuccessMessage = "ok";

    private Integer defaultErrorCode = Const.DEFAULT_ERROR_CODE;

    private String defaultErrorMessage = "error";
}
