/*
 * Answers dialogs automatically while an installation file loads. preparingToLoad subscribes this
 * object to dialog-shown events, and dispose cancels that subscription. A confirm dialog gets its
 * confirm button, or the go-to-initial-screen button when that press returns false; a message
 * dialog gets its right-arrow button.
 */
package com.ur.view.installation;

import com.ur.polyscope.viewfacade.lang.LoadFileCompleted;
import com.ur.swing.dialog.URDialogType;
import com.ur.util.event.EventManager;
import com.ur.util.event.Subscription;

import gui.tools.URDialogCreator;
import gui.tools.URDialogShownListener;

import javax.inject.Inject;

public class AutoConfirmInstallationLoadFileCompleted implements LoadFileCompleted, URDialogShownListener
{
  private final EventManager eventManager;
  private Subscription dialogShownSubscription = Subscription.NULL;

  @Inject
  public AutoConfirmInstallationLoadFileCompleted(EventManager eventManager)
  {
    this.eventManager = eventManager;
  }

  public void dialogShown(URDialogType urDialogType) {
    if (urDialogType == URDialogType.CONFIRM) {
      boolean WasAdaptInstallationDialog = URDialogCreator.pressButtonNamed("confirm.confirmMessageDialog");
      if (WasAdaptInstallationDialog == false) {
       URDialogCreator.pressButtonNamed("gotoInitScreen.MessageDialogPanel");
      }
    }
    else if (urDialogType == URDialogType.MESSAGE) {
      URDialogCreator.pressButtonNamed("rightArrowKey.MessageDialogPanel");
    }
  }

  public void dialogClosed(URDialogType urDialogType) {}

  public void preparingToLoad(String filename) {
    dialogShownSubscription = eventManager.addStrongListener(URDialogShownListener.class, this);
  }

  public void completed() {}

  public void dispose() {
    dialogShownSubscription.dispose();
    // Resetting to Subscription.NULL means a repeated dispose acts on that value, not on the
    // subscription already disposed. Because completed does nothing, dialogs keep being answered
    // until dispose runs.
    dialogShownSubscription = Subscription.NULL;
  }
}
