package gui.debug;

import com.ur.util.logging.Log;

import javax.media.j3d.RenderingError;

/** Logs Java3D rendering errors instead of letting Java3D print them and exit. */
public class RenderingErrorListener implements javax.media.j3d.RenderingErrorListener {
    @Override
    public void errorOccurred(RenderingError error) {
        Log.error("3D rendering error " + error.getErrorCode() + ": " + error.getErrorMessage()
            + (error.getDetailMessage() == null ? "" : " (" + error.getDetailMessage() + ")"));
    }
}
