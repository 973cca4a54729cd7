/*
 * Error codes the library raises; ResponseManager throws STYLE_NOT_FOUND for a style class it
 * cannot load and RESPONSE4J_ERROR when instantiation fails.
 */
package cloud.ixlalor.response4j;

import cloud.ixlalor.base.ErrorCode;

public interface Response4jErrorCodeConstants {

    ErrorCode RESPONSE4J_ERROR = new ErrorCode(2_000_000, "Response4j内部问题");

    ErrorCode STYLE_NOT_FOUND = new ErrorCode(2_000_001, "响应样式不存在");

    ErrorCode NOT_HANDLER = new ErrorCode(2_000_002, "暂无处理方式");
}
