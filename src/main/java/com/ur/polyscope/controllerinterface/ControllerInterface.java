/*
 * One background thread reads text lines from the controller's state port. When the socket fails
 * or closes, it pauses one second and connects again. Each line is routed by its prefix to
 * variables, Modbus or StateLine parsing, and the parsed state feeds RobotState, the ARM
 * broadcaster, AdditionalInfo and safety-mode messages. ControllerConnectionListener hears only
 * changes of the connected flag. Nothing is read until connect is called, while sending goes
 * through ControllerSocketSender at any time.
 */
package com.ur.polyscope.controllerinterface;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.RobotMessageProducer;
import com.ur.monitor.RobotState;
import com.ur.monitor.model.Arm;
import com.ur.monitor.model.CartesianInfo;
import com.ur.monitor.model.Tool;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.view.Settings;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.modbus.ModbusInfoMessage;
import com.ur.view.variables.VariableMessageConsumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.inject.Singleton;

/**
 * The connection to the robot controller: reads its state stream (host and state port from Settings,
 * reconnecting when lost) into RobotState, Arm, AdditionalInfo and safety-mode robot messages, and sends
 * programs and commands through ControllerSocketSender.
 */
@Singleton
public class ControllerInterface {
    private static final Broadcaster<Arm> ARM = new Broadcaster<Arm>();
    private static final Recipe<Arm> ARM_RECIPE = new Recipe<Arm>(ARM);

    /**
     * Volatile because the reader thread writes it while other threads call isConnected.
     */
    private volatile boolean connected;
    /**
     * Also serves as the loop condition. The read loops run only while this field refers to the
     * running thread.
     */
    private volatile Thread reader;
    /**
     * Touched only on the reader thread. It starts at NORMAL, so a first NORMAL line raises no
     * message.
     */
    private SafetyMode lastSafetyMode = SafetyMode.NORMAL;

    public static Recipe<Arm> armRecipe() {
        return ARM_RECIPE;
    }

    /** Starts reading the state stream in the background; calling it again does nothing. */
    public synchronized void connect() {
        // The lock and the null check allow only one reader thread. As a daemon, that thread does
        // not keep the JVM running.
        if (reader == null) {
            reader = new Thread(this::readStream, "controller-state");
            reader.setDaemon(true);
            reader.start();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean sendProgram(String script) {
        return ControllerSocketSender.sendProgram(script);
    }

    public boolean sendCommand(String command) {
        return ControllerSocketSender.send(command, null);
    }

    private void readStream() {
        while (Thread.currentThread() == reader) {
            try (Socket s = new Socket()) {
                // The 2000 ms connect timeout bounds each attempt. Host and port are read on every
                // attempt, so changed settings take effect at the next reconnect.
                s.connect(new InetSocketAddress(Settings.getControllerHost(), Settings.getControllerStatePort()), 2000);
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                for (String line = in.readLine(); line != null && Thread.currentThread() == reader; line = in.readLine()) {
                    // Connected becomes true at the first line received, not when the socket
                    // opens. Later calls change nothing.
                    setConnected(true);
                    handle(line);
                }
            } catch (IOException | RuntimeException e) {
                Log.debug("Controller state stream: " + e);
            }
            // Also runs after the stream simply ends, because readLine then returns null.
            setConnected(false);
            pause();
        }
    }

    /**
     * Prefixes include the trailing space, so a bare "state" line is ignored, like any other
     * unknown line.
     */
    void handle(String line) {
        if (line.startsWith("vars ")) {
            VariableMessageConsumer.receive(line);
            return;
        }
        if (line.startsWith("modbus ")) {
            ModbusInfoMessage.receive(line);
            return;
        }
        if (!line.startsWith("state ")) {
            return;
        }
        StateLine stateLine = new StateLine(line);
        RobotState state = stateLine.toRobotState();
        RobotState.publish(state);
        // Built from the joints and the tool pose of the same line, so subscribers get an Arm that
        // matches RobotState.
        ARM.next(new Arm(state.jointPosition, new Tool(new CartesianInfo(state.tool))));
        AdditionalInfo.publish(stateLine.toAdditionalInfo());
        // A message is produced only when the mode changes, not once per line.
        if (state.safetyMode != lastSafetyMode) {
            lastSafetyMode = state.safetyMode;
            new RobotMessageProducer().notify(new RobotMessage(RobotMessageType.SAFETY_MODE, MessageSource.CONTROLLER,
                    state.safetyMode, "Safety mode " + state.safetyMode));
        }
    }

    private void setConnected(final boolean nowConnected) {
        // Listeners are told only about transitions. They are notified on the reader thread, the
        // only caller.
        if (connected == nowConnected) {
            return;
        }
        connected = nowConnected;
        EventNotificationService.notify(ControllerConnectionListener.class, new NotificationStrategy<ControllerConnectionListener>() {
            @Override
            public void notify(ControllerConnectionListener listener) {
                if (nowConnected) {
                    listener.controllerConnected();
                } else {
                    listener.controllerDisconnected();
                }
            }
        });
    }

    private static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
