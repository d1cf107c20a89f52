/*
 * Provides an on-screen dialog for editing an expression, with an ExpressionEditorJTextField on
 * top. Below it, a card panel switches between the function keypad (ExpressionPanel) and a letter
 * keyboard. Key buttons insert text, special characters or function tokens into the shared field
 * and hand focus back to it. The constructor loads the expression from an ExpressionHolder and
 * binds a validator that checks the script generated from the field. It also wires Enter to apply,
 * and Escape to restore the loaded text and cancel. onShow docks the dialog to the bottom of the
 * screen, and onApply writes the edited expression back to the holder.
 */
package com.ur.view.gui.textfield;

import com.ur.lang.Defense;
import com.ur.resources.ButtonImageResource;
import com.ur.swing.AbstractPicker;
import com.ur.swing.InputPicker;
import com.ur.swing.ScreenUtils;
import com.ur.swing.card.CardLayoutUtil;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.text.TextPicker;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.controllerinterface.ExpressionValidator;
import gui.program.services.ProgramReferenceService;
import gui.tools.dialogs.ExpressionContentProvider;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

/**
 * Expression Picker component.
 */
public class ExpressionPicker extends AbstractPicker {

  public static final String EXPRESSION_TEXT_FIELD = "expressionTextField.ExpressionEditorPanel";
  public static final String TEXT_PICKER = "TEXT_PICKER" + "." + ExpressionPicker.class.getSimpleName();
  public static final String BACKSPACE_BUTTON = "BACKSPACE" + "." + TextPicker.class.getSimpleName();
  public static final String OK_BUTTON = "OK." + ExpressionPicker.class.getSimpleName();
  /**
   * Falls back to a black line border when the look and feel defines none; OUTER_BORDER below has
   * no fallback and may be null.
   */
  private static final Border KEYBOARD_BORDER = (UIManager.getBorder("ExpressionPicker.border") == null) ? BorderFactory.createLineBorder(Color.BLACK) : UIManager.getBorder("ExpressionPicker.border");
  private static final Border OUTER_BORDER = UIManager.getBorder("ExpressionPicker.outerBorder");
  private static final CompoundBorder SELECTED_COMPONENT_BORDER = new CompoundBorder(new LineBorder(Color.DARK_GRAY, 1), new LineBorder(Color.LIGHT_GRAY, 2));
  /**
   * With no UIManager entry each key is 38 by 42 pixels; PADDING below is 0 when its key is unset.
   */
  static final Dimension BUTTON_DIMENSIONS = (UIManager.getDimension("TextPicker.dimensions") == null) ? new Dimension(38, 42) : UIManager.getDimension("TextPicker.dimensions");
  static final int PADDING = UIManager.getInt("TextPicker.padding");
  static final Color BACKGROUND = UIManager.getColor("TextPicker.background");
  static final Color NUMBER_KEYS = UIManager.getColor("NumberPicker.numberKeysColor");
  static final Color OTHER_KEYS = UIManager.getColor("NumberPicker.otherKeysColor");
  static final Font BOLD_FONT = UIManager.getFont("TextPicker.font");
  static final Font OTHER_BOLD_FONT = UIManager.getFont("TextPicker.otherFont");
  private static final int INPUT_FIELD_HORIZONTAL_PADDING = 80;
  private final InputMap inputMap;
  private final ActionMap actionMap;
  private final ExpressionEditorJTextField expressionTextField;
  private final ExpressionValidator expressionValidator;
  ExpressionHolder provider;

  public ExpressionPicker(ExpressionHolder provider, ExpressionContentProvider contentProvider, ProgramReferenceService programReferenceService, ExpressionValidator expressionValidator) {
    super(new ExpressionEditorJTextField(programReferenceService));
    // Casts the inherited textField so that the expression-specific methods used below can be
    // called on it.
    this.expressionTextField = (ExpressionEditorJTextField) textField;
    Defense.notNull(provider, "ExpressionHolder cannot be null");
    Defense.notNull(contentProvider, "ExpressionContentProvider cannot be null");
    Defense.notNull(programReferenceService, "PogramReferenceService cannot be null");

    this.provider = provider;
    this.expressionValidator = expressionValidator;

    textField.setPreferredSize(new Dimension(-1, BUTTON_DIMENSIONS.height));
    textField.setSize(-1, BUTTON_DIMENSIONS.height);
    textField.setName(EXPRESSION_TEXT_FIELD);

    // The expression is loaded before pressEscapeKey runs, so the text Escape restores is the
    // holder's expression as shown here.
    expressionTextField.setExpression(provider.getExpression());

    keyboardDialog.getRootPane().setBorder(OUTER_BORDER);
    keyboardDialog.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
    JPanel contentPane = (JPanel) keyboardDialog.getContentPane();
    contentPane.setLayout(new BorderLayout());

    actionMap = contentPane.getActionMap();
    // WHEN_IN_FOCUSED_WINDOW makes Enter and Escape fire wherever focus sits inside the dialog,
    // not just in the text field.
    inputMap = contentPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

    pressEscapeKey(textField);
    pressEnterKey();

    // Here keyboardPanel is still the inherited field, because the local of the same name is
    // declared further down; the superclass's panel is removed so the card panel can take its
    // place.
    if (keyboardPanel != null) {
      keyboardDialog.getContentPane().remove(keyboardPanel);
    }
    textField.setCaretPosition(textField.getText().length());

    // Card panel switching between the function keypad and the text keyboard
    final JPanel textToFunctionPanel = new JPanel(new CardLayout());

    // Letter keyboard. Its switch button is labelled f(x), which SwitchToCard also uses as the
    // card name, so pressing it flips back to the function keypad.
    final SwitchableKeyboardPanel keyboardPanel = new SwitchableKeyboardPanel(expressionTextField, new SwitchToCard(textToFunctionPanel, "f(x)"));
    ActionListener abcActivatedListener = new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        keyboardPanel.keyboardOn();
      }
    };
    // Create the card for accessing the functions and other widgets.
    JPanel functionKeypadPanel = new JPanel(new BorderLayout()) {
      {
        // Qualified with ExpressionPicker.this because the local keyboardPanel shadows the
        // inherited field. The field now holds the ExpressionPanel, whose ABC button flips to the
        // letter card and also turns that keyboard on.
        ExpressionPicker.this.keyboardPanel = new ExpressionPanel(expressionTextField, ExpressionPicker.this, contentProvider, new SwitchToCard(textToFunctionPanel, "ABC", abcActivatedListener));
        add(ExpressionPicker.this.keyboardPanel, BorderLayout.CENTER);
        setBackground(BACKGROUND);
        setBorder(KEYBOARD_BORDER);
      }
    };
    // Card names must equal the SwitchToCard labels, because each button flips to the card named
    // by its own text. Added first, this card is the one CardLayout shows initially.
    textToFunctionPanel.add(functionKeypadPanel, "f(x)");

    textToFunctionPanel.add(new JPanel(new BorderLayout()) {
      {
        // Unqualified, this is the local SwitchableKeyboardPanel, not the inherited field.
        add(keyboardPanel, BorderLayout.CENTER);
        setBackground(BACKGROUND);
        setBorder(TextPicker.KEYBOARD_BORDER);
      }
    }, "ABC");

    keyboardDialog.getContentPane().add(createTextInputPanel(textField), BorderLayout.NORTH);
    keyboardDialog.getContentPane().add(textToFunctionPanel, BorderLayout.CENTER);
    keyboardDialog.setBackground(BACKGROUND);

    // The entered string is ignored: validity is judged on the script generated from the editor,
    // and with no validator every input counts as invalid. A null error message is returned in
    // every case.
    TextFieldUtils.bindValidator(textField, new ValidationStrategy() {

      @Override
      public boolean isValid(String uncheckedString) {
        if (expressionValidator != null) {
          String generatedScript = expressionTextField.generateScriptCode();
          return expressionValidator.isValid(generatedScript);
        } else {
          return false;
        }
      }

      @Override
      public String getErrorMessage(String uncheckedString) {
        return null;
      }
    });

    // Packed last so the dialog's height reflects all the added content; onShow reads that height
    // to place the dialog.
    keyboardDialog.pack();
  }

  private JPanel createTextInputPanel(JTextComponent textField) {
    JPanel textInputPanel = new JPanel(new BorderLayout());
    textInputPanel.add(Box.createHorizontalStrut(INPUT_FIELD_HORIZONTAL_PADDING), BorderLayout.WEST);
    textInputPanel.add(textField, BorderLayout.CENTER);
    textInputPanel.add(Box.createHorizontalStrut(INPUT_FIELD_HORIZONTAL_PADDING), BorderLayout.EAST);
    return textInputPanel;
  }

  @Override
  public String getName() {
    return TEXT_PICKER;
  }

  @Override
  public void onShow() {
    // Example: with the screen at y 0 and 800 high, the parent at y 50 and the dialog 300 high,
    // visiblePositionY drops by 50. The dialog then spans the full screen width at y 500, flush
    // with the bottom edge.
    Rectangle frameBounds = keyboardDialog.getParent().getBounds();
    Rectangle screenBounds = ScreenUtils.getScreenBounds();
    visiblePositionY = screenBounds.y - frameBounds.y + visiblePositionY;
    int screenY = screenBounds.y + screenBounds.height - keyboardDialog.getHeight();
    keyboardDialog.setBounds(screenBounds.x, screenY, (int) screenBounds.getWidth(), keyboardDialog.getHeight());
    keyboardDialog.setVisible(true);
  }

  @Override
  public void onApply() {
    // Whatever the holder currently is receives the expression; after
    // ExpressionPickerWrapper.clean this is a DUMMY that discards it.
    provider.setExpression(expressionTextField.getExpression());
    completedListener.requestApply();
  }

  /**
   * Null-object holder: it supplies no expression and ignores every set, so onApply reaches no
   * real holder.
   */
  static class DUMMY implements ExpressionHolder {

    @Override
    public ExpressionBranchNode getExpression() {
      return null;
    }

    @Override
    public void setExpression(ExpressionBranchNode txt) {
    }
  }

  /**
   * Character key. The button text is what gets inserted, and setFocusable(false) keeps focus with
   * the editor, which the action also re-requests.
   */
  static class OnScreenKey extends JButton {

    OnScreenKey(final char mainChar, final ExpressionEditorJTextField component) {
      setText(Character.toString(mainChar));
      setName(Character.toString(mainChar));
      addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent evt) {
          component.insertText(getText());
          component.updateInputTextField();
          component.requestFocus();
        }
      });
      setBackground((mainChar == '-' || mainChar == '.') ? OTHER_KEYS : NUMBER_KEYS);
      setFont(BOLD_FONT);
      // The 0 key spans two key widths plus one gap, which is 76 + PADDING pixels at the default
      // 38 width.
      setSize((mainChar == '0') ? BUTTON_DIMENSIONS.width * 2 + PADDING : BUTTON_DIMENSIONS.width, BUTTON_DIMENSIONS.height);
      setFocusable(false);
    }
  }

  /**
   * Flips textToFunctionPanel to the card named by this button's own label text, then runs any
   * extra listeners passed in; the button is two keys wide.
   */
  static class SwitchToCard extends JButton {

    SwitchToCard(final JPanel textToFunctionPanel, final String text, ActionListener... actionListeners) {
      setBackground(OTHER_KEYS);
      setText(text);
      setFont(OTHER_BOLD_FONT);
      setIcon(ButtonImageResource.keyboard());
      setSize(BUTTON_DIMENSIONS.width * 2 + PADDING, BUTTON_DIMENSIONS.height);
      setHorizontalTextPosition(SwingConstants.LEFT);
      setFocusable(false);
      addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent e) {
          CardLayoutUtil.flipToCard(textToFunctionPanel, text);
        }
      });
      for (ActionListener actionListener : actionListeners) {
        addActionListener(actionListener);
      }
    }
  }

  /**
   * Reports at least its preferred width from getSize, except while laying itself out, so size
   * queries made outside doLayout can exceed the visible box. The flag is reset in finally even if
   * layout throws.
   */
  static class WideComboBox extends JComboBox {

    private boolean layingOut = false;

    @Override
    public void doLayout() {
      try {
        layingOut = true;
        super.doLayout();
      } finally {
        layingOut = false;
      }
    }

    @Override
    public Dimension getSize() {
      Dimension dim = super.getSize();
      if (!layingOut) {
        dim.width = Math.max(dim.width, getPreferredSize().width);
      }
      return dim;
    }
  }

  /**
   * Key that inserts one character through insertSpecialChar; the one-character form shows that
   * character as its label.
   */
  static class SpecialKey extends JButton {

    SpecialKey(final char key, final ExpressionEditorJTextField component) {
      this(Character.toString(key), key, component);
    }

    SpecialKey(String display, final char key, final ExpressionEditorJTextField component) {
      setText(display);
      setName(display);
      addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent evt) {
          component.insertSpecialChar(key);
          component.updateInputTextField();
          component.requestFocus();
        }
      });
      setBackground(NUMBER_KEYS);
      // A DejaVu bold font is used as is; any other family is replaced by Dialog with the same
      // style and size.
      if (ExpressionPicker.BOLD_FONT.getFamily().equals("DejaVu")) {
        setFont(ExpressionPicker.BOLD_FONT);
      } else {
        setFont(new Font("Dialog", ExpressionPicker.BOLD_FONT.getStyle(), ExpressionPicker.BOLD_FONT.getSize()));
      }
      setSize(ExpressionPicker.BUTTON_DIMENSIONS.width, ExpressionPicker.BUTTON_DIMENSIONS.height);
      setFocusable(false);
    }
  }

  /**
   * Inserts the component name (the function) padded with one space on each side. Width counts
   * keys, for example width 3 gives 3 × 38 + 2 × PADDING pixels at the default size.
   */
  static class FunctionKey extends JButton {

    public FunctionKey(String display, String function, int width, final ExpressionEditorJTextField component) {
      setText(display);
      setName(function);
      addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent evt) {
          component.insertToken(" " + getName() + " ");
          component.updateInputTextField();
          component.requestFocus();
        }
      });
      setBackground(ExpressionPicker.OTHER_KEYS);
      setFont(BOLD_FONT);
      setSize(ExpressionPicker.BUTTON_DIMENSIONS.width * width + ExpressionPicker.PADDING * (width - 1),
              ExpressionPicker.BUTTON_DIMENSIONS.height);
      setFocusable(false);
    }
  }

  private void pressEnterKey() {
    inputMap.put(KeyStroke.getKeyStroke("ENTER"), "Enter");
    actionMap.put("Enter", new AbstractAction() {
      private static final long serialVersionUID = 1130993426922231973L;

      @Override
      public void actionPerformed(ActionEvent e) {
        hideInputPanel(InputPicker.Request.Apply);
      }
    });
  }

  private void pressEscapeKey(final JTextComponent field) {
    inputMap.put(KeyStroke.getKeyStroke("ESCAPE"), "Escape");
    actionMap.put("Escape", new AbstractAction() {

      // Captured once, when the action is created in the constructor, so Escape always restores
      // that text rather than the text present when the dialog was last shown.
      String originalText = field.getText();

      @Override
      public void actionPerformed(ActionEvent e) {
        field.setText(originalText);
        hideInputPanel(InputPicker.Request.Cancel);
      }
    });
  }

  /**
   * True only for the shared SELECTED_COMPONENT_BORDER.
   */
  public static boolean isSelected(Object border) {
    return SELECTED_COMPONENT_BORDER.equals(border);
  }
}
