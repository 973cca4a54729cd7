/*
 * Resolves the concrete Response class once, at construction, from a style string, then
 * instantiates it reflectively on every build call, so a bad style fails at startup and a bad
 * class fails per build.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.DefaultResponse;
import cloud.ixlalor.base.IxlalorException;
import cloud.ixlalor.base.result.Response;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
public class ResponseManager {

    private final Class<?> responseClazz;

    public ResponseManager(String style) {
        this.responseClazz = deduceResponseClazz(style);
    }

    public Response buildEmptyResponse() {
        try {
            // Needs a public no-argument constructor; a missing or throwing constructor, or a
            // class that is not a Response (a ClassCastException), all become RESPONSE4J_ERROR.
            return (Response) responseClazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IxlalorException(Response4jErrorCodeConstants.RESPONSE4J_ERROR);
        }
    }

    private Class<?> deduceResponseClazz(String style) {
        if (StringUtils.isBlank(style) || style.equals("default")) {
            return DefaultResponse.class;
        }

        try {
            // Any other value is taken as a fully qualified class name, not yet checked to be a
            // Response.
            return Class.forName(style);
        } catch (Exception ex) {
            throw new IxlalorException(Response4jErrorCodeConstants.STYLE_NOT_FOUND);
        }
    }
}
