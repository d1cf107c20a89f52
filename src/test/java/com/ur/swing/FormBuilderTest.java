package com.ur.swing;

import static org.junit.Assert.assertEquals;

import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class FormBuilderTest {

    @Test
    public void aRowSpanningItemPushesTheNextRowsItemsPastItsColumns() {
        JLabel tall = new JLabel("tall");
        JLabel below = new JLabel("below");
        JLabel free = new JLabel("free");
        JPanel panel = new FormBuilder(new URFontFactoryImpl())
            .component(new JLabel("a"), FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .component(tall, FormBuilder.PanelConstraints.SPAN_3_COLUMNS, FormBuilder.PanelConstraints.SPAN_2_ROWS).end()
            .component(new JLabel("b"), FormBuilder.PanelConstraints.SPAN_2_COLUMNS)
            .component(below).end(2)
            .component(free).getPanel();
        GridBagLayout layout = (GridBagLayout) panel.getLayout();
        assertEquals(2, layout.getConstraints(tall).gridx);
        assertEquals(5, layout.getConstraints(below).gridx);
        assertEquals(1, layout.getConstraints(below).gridy);
        assertEquals(0, layout.getConstraints(free).gridx);
        assertEquals(3, layout.getConstraints(free).gridy);
    }
}
