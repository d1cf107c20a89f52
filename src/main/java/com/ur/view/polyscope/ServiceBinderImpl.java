/*
 * Registers this package's implementations with the injection Binder, each against the interface
 * or message type it serves. load does nothing, so all registration happens in bind.
 * ValueParserStub is the value parser registered there: it reports that it can read no key and
 * returns null for any read.
 */
package com.ur.view.polyscope;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.log.logentry.robotmessage.RobotMessageConsumer;
import com.ur.move.automove.AlreadyAtPositionCallback;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.urcaps.domain.ValueParser;
import com.ur.polyscope.viewfacade.safety.RobotInstallationPersistenceService;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.help.HelpLoader;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;
import com.ur.view.program.linenumbers.BreakPointHitMessageConsumer;

public class ServiceBinderImpl implements ServicesBinder
{
    /**
     * Left empty, so this binder adds nothing at the build stage.
     */
    @Override
    public void load(Builder builder)
    {
        
    }

    @Override
    public void bind(Binder binder) 
    {
        binder.bindClass(AlreadyAtPositionCallback.class, AlreadyAtPositionCallbackImpl.class);
        binder.bindClass(RobotInstallationPersistenceService.class, RobotInstallationPersistence.class);
        // A single stub instance is bound, so every lookup through this binding reaches the same
        // object.
        binder.bindToExtensionPoint(ValueParser.class, new ValueParserStub());
        // Each consumer is keyed only to its type of robot message.
        binder.bindKeyToExtensionPoint(RobotMessageType.BREAKPOINT_HIT, RobotMessageConsumer.class, BreakPointHitMessageConsumer.class);
        binder.bindKeyToExtensionPoint(RobotMessageType.SAFETY_MODE, RobotMessageConsumer.class, SafetyModeMessageConsumer.class);
        // HelpLoader is registered for static binding, unlike the class and instance bindings
        // above.
        binder.requestStaticBinding(HelpLoader.class);
    }

    /**
     * Answers every call with a fixed result and never touches the reader. canRead is false for
     * any key, including null.
     */
    private class ValueParserStub implements ValueParser
    {
        public String readKey(PersistReader reader)
        {
            return null;
        }

        public Object readValue(PersistReader reader)
        {
            return null;
        }

        public boolean canRead(String key)
        {
            return false;
        }
    }
}
