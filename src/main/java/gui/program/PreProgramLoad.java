package gui.program;

import com.ur.util.event.NotificationStrategy;

/**
 * The step before a program file is read. Listeners registered for PreProgramLoad do their own
 * preparation in perform(); the loader notifies them with a PreProgramLoad of its own.
 */
public abstract class PreProgramLoad implements NotificationStrategy<PreProgramLoad> {
    public abstract void perform();

    @Override
    public void notify(PreProgramLoad listener) {
        listener.perform();
    }
}
