package gui.program.validation;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;

/**
 * The field-check providers of the command cards are plain classes the injector makes on demand;
 * load makes them once at start, so missing joint settings show at start, not on the first card.
 */
public class ValidationStrategyProviderServiceBinder implements ServicesBinder {
    @Override
    public void bind(Binder binder) {
    }

    @Override
    public void load(Builder builder) {
        builder.get(MoveNodeValidationStrategyProvider.class);
        builder.get(WaypointNodeValidationStrategyProvider.class);
        builder.get(ForceNodeValidationStrategyProvider.class);
    }
}
