/*
 * bind registers three Recipe instances, for RobotState, Arm and AdditionalInfo, each under the
 * Source qualifier, plus a fallback RobotInitializationService. load then requests the
 * RobotMessageDispatcher so that it is built when the services load.
 */
package gui.controllerinterface;

import com.google.inject.util.Types;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.log.logentry.robotmessage.RobotMessageDispatcher;
import com.ur.monitor.RobotState;
import com.ur.monitor.Source;
import com.ur.monitor.model.Arm;
import com.ur.polyscope.controllerinterface.AdditionalInfo;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.initializerobot.ControllerRobotInitialization;
import com.ur.polyscope.initializerobot.RobotInitializationService;

/** Binds the streams that come from the controller; load() starts handing robot messages to their consumers. */
public class ControllerInterfaceBinding implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        // Types.newParameterizedType makes the key Recipe<RobotState> rather than raw Recipe, so
        // the three recipe bindings stay apart and each injection point gets the recipe of its own
        // type.
        binder.bindInstance(Types.newParameterizedType(Recipe.class, RobotState.class), Source.class, RobotState.recipe());
        binder.bindInstance(Types.newParameterizedType(Recipe.class, Arm.class), Source.class, ControllerInterface.armRecipe());
        binder.bindInstance(Types.newParameterizedType(Recipe.class, AdditionalInfo.class), Source.class, AdditionalInfo.recipe());
        // Leaves any RobotInitializationService bound elsewhere in place;
        // ControllerRobotInitialization is used only when none is.
        binder.bindClassIfAbsent(RobotInitializationService.class, ControllerRobotInitialization.class);
    }

    @Override
    public void load(Builder builder) {
        // The returned instance is discarded; the call is made so that the dispatcher gets
        // created.
        builder.get(RobotMessageDispatcher.class);
    }
}
