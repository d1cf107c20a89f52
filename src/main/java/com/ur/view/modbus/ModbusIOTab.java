package com.ur.view.modbus;

import com.ur.i18n.TextResource;
import com.ur.swing.CardPanel;
import com.ur.view.constants.modbus.ModbusType;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.inject.Inject;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;

/** The I/O screen's modbus part: the installation's signals and their values, filtered by kind. */
public class ModbusIOTab extends CardPanel implements ModbusInfoMessageListener {

    /** Which modbus signals the tab lists. */
    public enum ModbusTypeFilter {
        ALL, DIGITAL, REGISTER;

        public boolean accepts(ModbusType type) {
            switch (this) {
                case DIGITAL:
                    return type == ModbusType.DIGITAL_INPUT || type == ModbusType.DIGITAL_OUTPUT;
                case REGISTER:
                    return type == ModbusType.REGISTER_INPUT || type == ModbusType.REGISTER_OUTPUT;
                default:
                    return true;
            }
        }
    }

    private final ModbusInstallation modbus;
    private final JComboBox<ModbusTypeFilter> filter = new JComboBox<ModbusTypeFilter>(ModbusTypeFilter.values());
    private final DefaultListModel<String> rows = new DefaultListModel<String>();

    @Inject
    public ModbusIOTab(ModbusInstallation modbus) {
        this.modbus = modbus;
        final TextResource text = LanguagePack.getTextResource();
        filter.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
                return super.getListCellRendererComponent(list, text.ModbusTypeFilter((ModbusTypeFilter) value), index, selected, focus);
            }
        });
        filter.addActionListener(e -> refresh());
        add(filter, BorderLayout.NORTH);
        add(new JScrollPane(new JList<String>(rows)), BorderLayout.CENTER);
    }

    @Override
    public void enter(Object data) {
        refresh();
        ModbusInfoMessage.subscribe(this);
    }

    @Override
    public Object exit() {
        ModbusInfoMessage.unsubscribe(this);
        return null;
    }

    @Override
    public void handleModbusInfoMessage(ModbusInfoMessage modbusInfoMessage) {
        refresh();
    }

    void refresh() {
        rows.clear();
        ModbusTypeFilter shown = (ModbusTypeFilter) filter.getSelectedItem();
        for (ModbusSignal each : modbus.getSignals()) {
            if (each.getModbusType() != ModbusType.UNDEFINED && shown.accepts(each.getModbusType())) {
                rows.addElement(each.getName() + "  (" + each.getModbusUnit().getIP() + ", " + each.getPin() + "):  " + each.getValue());
            }
        }
    }
}
