/*
 * Read-only view of a WebSocket frame: FIN and RSV1-3 flags, opcode, payload.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.java_websocket.enums.Opcode;

public interface WebSocketFrame {
   boolean isFin();

   boolean isRSV1();

   boolean isRSV2();

   boolean isRSV3();

   Opcode getOpcode();

   ByteBuffer getPayloadData();
}
