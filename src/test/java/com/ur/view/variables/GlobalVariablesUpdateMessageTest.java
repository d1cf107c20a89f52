/*
 * Builds a binary update payload by hand and checks that GlobalVariablesUpdateMessage.parse turns
 * it into script-style value strings. DataOutputStream writes big-endian; each value is a type
 * byte, its body and one trailing byte, and a matrix is its dimensions followed by typed elements.
 */
package com.ur.view.variables;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class GlobalVariablesUpdateMessageTest {

    @Test
    public void payloadIsDecodedIntoValues() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The leading short is 0, the same index given to namesAnnounced and to the message
        // constructor.
        out.writeShort(0);
        out.writeByte(6); out.writeInt(-3); out.writeByte(0);                               // INT
        out.writeByte(7); out.writeFloat(1.25f); out.writeByte(0);                          // FLOAT
        out.writeByte(4); out.writeByte(1); out.writeByte(0);                               // BOOL
        byte[] text = "a\nb".getBytes(StandardCharsets.UTF_8);
        out.writeByte(2); out.writeShort(text.length); out.write(text); out.writeByte(0);   // VAR_STRING
        out.writeByte(3);                                                                   // POSE
        for (float f : new float[]{0.1f, 0, 0.3f, 0, 3.14159f, 0}) {
            out.writeFloat(f);
        }
        out.writeByte(0);
        out.writeByte(9); out.writeShort(2); out.writeShort(1);                             // MATRIX 2x1
        out.writeByte(6); out.writeInt(1); out.writeByte(6); out.writeInt(2); out.writeByte(0);
        out.writeByte(0); out.writeByte(0);                                                 // NONE
        byte[] payload = bytes.toByteArray();

        VariableUpdateStatistics statistics = new VariableUpdateStatistics();
        // Seven names are announced from index 0, one for each value written, including the final
        // NONE.
        statistics.namesAnnounced(0, 7);
        GlobalVariablesUpdateMessage message = new GlobalVariablesUpdateMessage(0)
                .parse(new DataInputStream(new ByteArrayInputStream(payload)), payload.length, statistics);

        // Strings come back quoted with the newline escaped; pose zeros print as 0; the 2x1 matrix
        // prints as nested lists; NONE gives null.
        assertEquals(Arrays.asList("-3", "1.25", "True", "\"a\\nb\"", "p[0.1, 0, 0.3, 0, 3.14159, 0]", "[[1], [2]]", null),
                message.values);
    }
}
