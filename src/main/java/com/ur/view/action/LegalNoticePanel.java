package com.ur.view.action;

import com.ur.i18n.TextResource;
import com.ur.swing.BaseView;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The About dialog's legal tab: the notices of the libraries the program ships with.
 */
public class LegalNoticePanel extends BaseView {
    private final TextResource textResource;

    @Inject
    public LegalNoticePanel(TextResource textResource) {
        this.textResource = textResource;
    }

    public LegalNoticePanel initComponents() {
        removeAll();
        add(new JLabel(textResource.legalNotice()), BorderLayout.NORTH);
        JTextArea text = new JTextArea(readResource("/resources/about/legal-notice.txt"));
        text.setName("legalNotice.AboutDialog");
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        // The caret is set to 0 so the scroll pane opens at the start of the text.
        text.setCaretPosition(0);
        add(new JScrollPane(text), BorderLayout.CENTER);
        return this;
    }

    static String readResource(String path) {
        // Try-with-resources closes the stream even when reading fails.
        try (InputStream in = LegalNoticePanel.class.getResourceAsStream(path)) {
            if (in == null) {
                // A null from getResourceAsStream means the path is not on the classpath.
                throw new IllegalStateException("Missing resource " + path);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
