/*
 * Turns the text lines of the controller's variables stream into messages and publishes each one
 * to every registered VariablesStateCallback. receive reads the second word to pick the kind of
 * line. Setup lines record their range in the shared statistics before they are published. Update
 * lines are hex-decoded, then parsed against those statistics, so an update depends on the setup
 * chunks that came before it. Value lines split into a key and the rest of the text. A line that
 * fails to parse is logged and dropped.
 */
package com.ur.view.variables;

import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads the variables lines of the controller's state stream and hands them to the VariablesStateCallback
 * listeners:
 * {@code vars setup <startIndex> <name>...} (global script names), {@code vars update <hex>} (a
 * GlobalVariablesUpdateMessage payload, hex coded), {@code vars value <key> <value text>}.
 */
public final class VariableMessageConsumer {
    /**
     * Shared by every line received, so the names announced by earlier setup lines carry over to
     * the updates that follow them.
     */
    private static final VariableUpdateStatistics STATISTICS = new VariableUpdateStatistics();

    /** A message read from a binary payload of the given length. */
    public interface Parser {
        ProgramMessage parse(DataInput input, int payloadLength, VariableUpdateStatistics statistics) throws IOException;
    }

    private VariableMessageConsumer() {
    }

    public static void receive(String line) {
        // The limit of three keeps spaces inside the value text: "vars value a 1 2" gives ["vars",
        // "value", "a 1 2"]; the first word is never checked.
        String[] words = line.trim().split("\\s+", 3);
        long now = System.currentTimeMillis();
        try {
            // A line with only one word throws ArrayIndexOutOfBoundsException here; the catch
            // below logs it.
            if (words[1].equals("setup")) {
                // "vars setup" with no arguments counts as start index 0 with no names.
                String[] rest = words.length > 2 ? words[2].split("\\s+", -1) : new String[]{"0"};
                int startIndex = Integer.parseInt(rest[0]);
                // "vars setup 3 a b" gives startIndex 3 and names [a, b]; "vars setup 3" gives no
                // names.
                String[] names = rest.length > 1 && !rest[1].isEmpty() ? Arrays.copyOfRange(rest, 1, rest.length) : new String[0];
                STATISTICS.namesAnnounced(startIndex, names.length);
                publish(new GlobalVariablesSetupMessage(now, startIndex, Arrays.asList(names)));
            } else if (words[1].equals("update")) {
                byte[] payload = hex(words[2]);
                GlobalVariablesUpdateMessage message = new GlobalVariablesUpdateMessage(now)
                        .parse(new DataInputStream(new ByteArrayInputStream(payload)), payload.length, STATISTICS);
                // A null message or one with no values is not published.
                if (message != null && !message.values.isEmpty()) {
                    publish(message);
                }
            } else if (words[1].equals("value")) {
                // Splits at the first single space only: "x 1 2" gives key "x" and value "1 2"; a
                // key alone gets the value "".
                String[] keyValue = words[2].split(" ", 2);
                publish(new VariableUpdateMessage(now, keyValue[0], keyValue.length > 1 ? keyValue[1] : ""));
            }
        } catch (IOException | RuntimeException e) {
            Log.warning("Bad variables line: " + line + " (" + e + ")");
        }
    }

    private static void publish(final ProgramMessage message) {
        EventNotificationService.notify(VariablesStateCallback.class, new NotificationStrategy<VariablesStateCallback>() {
            @Override
            public void notify(VariablesStateCallback callback) {
                if (message instanceof GlobalVariablesSetupMessage) {
                    callback.handleGlobalVariablesSetupMessage((GlobalVariablesSetupMessage) message);
                } else if (message instanceof GlobalVariablesUpdateMessage) {
                    callback.handleGlobalVariablesUpdateMessage((GlobalVariablesUpdateMessage) message);
                } else {
                    // Any other message reaches this branch and is cast to VariableUpdateMessage.
                    callback.handleVariableUpdateMessage((VariableUpdateMessage) message);
                }
            }
        });
    }

    private static byte[] hex(String text) {
        // Two characters make one byte, so "0aFF" gives {10, -1}; an odd final character is
        // dropped, and non-hex text throws NumberFormatException, which receive catches.
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
