package gui.program.validation;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;

import gui.controllerinterface.DefaultExpressionValidatorImpl;
import gui.controllerinterface.ExpressionValidator;

/** Binds the validators of what the user types (a binder bound earlier wins). */
public class ValidatorsServiceBinder implements ServicesBinder {
    @Override
    public void bind(Binder binder) {
        binder.bindClassIfAbsent(ExpressionValidator.class, DefaultExpressionValidatorImpl.class);
    }

    @Override
    public void load(Builder builder) {
    }
}
