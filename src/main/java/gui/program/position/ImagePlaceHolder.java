package gui.program.position;

import com.ur.i18n.TextResource;
import com.ur.resources.ImageResource;
import com.ur.swing.ViewContext;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** Stands where a robot pose picture would be when there is no pose to show. */
public class ImagePlaceHolder extends JPanel {

    /**
     * @param showQuestionMark shows the question-mark icon
     * @param showUndefinedText shows the word for an undefined position under it
     */
    public ImagePlaceHolder(boolean showQuestionMark, boolean showUndefinedText, ViewContext viewContext, Dimension size) {
        super(new BorderLayout());
        setPreferredSize(size);
        setMaximumSize(size);
        if (showQuestionMark) {
            add(new JLabel(ImageResource.metalQuestion(), SwingConstants.CENTER), BorderLayout.CENTER);
        }
        if (showUndefinedText) {
            String text = viewContext.getTextResource(TextResource.class).Undefined();
            add(new JLabel(text, SwingConstants.CENTER), BorderLayout.SOUTH);
        }
    }
}
