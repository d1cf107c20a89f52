package gui.program;

import com.ur.polyscope.program.ProgramLoadingContext;

/** Tells whether a program is being loaded right now. */
public class ProgramLoadingContextImpl implements ProgramLoadingContext {
    private volatile boolean loading;

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
