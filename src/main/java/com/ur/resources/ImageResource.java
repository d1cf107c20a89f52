/*
 * Supplies Swing icons by file name from two classpath icon directories, choosing between them
 * with a generation system property that is read once when the class initializes. The static
 * initializer sets isG5 and then warms the cache by calling tryGetImage for a shared list of names
 * plus one of two mode-specific lists; each public accessor later calls tryGetImage with its own
 * file name. tryGetImage asks the nested ImageLoader for the name under the g5 directory when in
 * G5 mode and falls back to the default directory. ImageLoader keeps one icon per file name in a
 * map and reads pixels with ImageIO, retrying as a plain file after an I/O error. Each icon is an
 * ImageIconWrapper whose description is the resource path it was built from, and asResource turns
 * that path back into a URL.
 */
package com.ur.resources;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Has only static members and a private constructor, so it is never instantiated. Once a load for
 * a name has succeeded, every later accessor call for that name returns the same Icon object,
 * because ImageLoader stores the first result under the file name and hands it out from then on.
 */
public final class ImageResource {

	/**
	 * Selects the directory tryGetImage searches first. The true initializer holds only until the
	 * static block overwrites it from the system property, so code that ran before that assignment
	 * would see G5 mode whatever the property says.
	 */
	private static boolean isG5 = true;

	static {
		// The property is read once, during class initialization. Changing it afterwards does not
		// switch directories, and when it is unset the default "g5" applies.
		String generation = System.getProperty("polyscope.generation", "g5");
		// The comparison ignores case, so "G5" and "g5" both select G5 mode and any other value
		// selects the default-directory-only mode. This assignment must stay above the preload
		// calls below: tryGetImage reads isG5, and calls made earlier would preload with the
		// initializer value.
		isG5 = ( generation.equalsIgnoreCase("g5") );

		// Preloads names used in both modes, and the returned icons are discarded. Each call fills
		// ImageLoader's cache, so a later accessor call returns the stored icon without touching
		// the classpath again. A name that cannot be found in any directory tried for the current
		// mode throws from here and out of the static initializer, so every name listed must exist
		// in one of those directories for the class to initialize.
		tryGetImage("program-else-undefined.png");
		tryGetImage("program-loop-undefined.png");
		tryGetImage("until-io.png");
		tryGetImage("program-popup.png");
		tryGetImage("program-wait-undefined.png");

		tryGetImage("stop.png");
		tryGetImage("program-safe-home-undefined.png");
		tryGetImage("program-folder-undefined.png");
		tryGetImage("program-switch.png");

		tryGetImage("form-developer-info.png");
		tryGetImage("obstacleIcon.png");
		tryGetImage("program-waypoint-undefined.png");
		tryGetImage("cancel.png");
		tryGetImage("program-case.png");

		tryGetImage("folder.png");
		tryGetImage("until-waypoint-reached.png");
		tryGetImage("form-developer-fault.png");
		tryGetImage("programnode-geom-point-undefined.png");
		tryGetImage("application-exit.png");

		tryGetImage("program-timer.png");
		tryGetImage("programnode-geom-plane-ok.png");
		tryGetImage("addLine.png");
		tryGetImage("until-expression.png");
		tryGetImage("urcap-programnode-geom-point-undefined.png");

		tryGetImage("program-else.png");
		tryGetImage("gtk-go-back-rtl.png");
		tryGetImage("gtk-go-down.png");
		tryGetImage("breakpoint_hit.png");
		tryGetImage("suppress.png");

		tryGetImage("program-set-undefined.png");
		tryGetImage("gtk-add.png");
		tryGetImage("program-wait.png");
		tryGetImage("program-callsubprogram.png");
		tryGetImage("roboticon_ground.png");

		tryGetImage("programnode-geom-base.png");
		tryGetImage("metal-error.png");
		tryGetImage("program-safe-home.png");
		tryGetImage("breakpoint.png");
		tryGetImage("program-event-undefined.png");

		tryGetImage("delete.png");
		tryGetImage("program-until-undefined.png");
		tryGetImage("metal-question.png");
		tryGetImage("program-pallet.png");
		tryGetImage("program-force-undefined.png");

		tryGetImage("program-direction.png");
		tryGetImage("program-popup-undefined.png");
		tryGetImage("program-script.png");
		tryGetImage("program-waypoint.png");
		tryGetImage("blank.png");

		tryGetImage("Paste.png");
		tryGetImage("undo-icon.png");
		tryGetImage("program-thread.png");
		tryGetImage("form_fault_32x32.png");
		tryGetImage("program-event.png");

		tryGetImage("lock12x12.png");
		tryGetImage("gtk-go-up.png");
		tryGetImage("program-pattern-undefined.png");
		tryGetImage("form-fault.png");
		tryGetImage("programnode-geom-tool.png");

		tryGetImage("redo-icon.png");
		tryGetImage("safety-limit-mode-normal-and-reduced.png");
		tryGetImage("program-seek-undefined.png");
		tryGetImage("program-comment.png");
		tryGetImage("form-developer-warning.png");

		tryGetImage("safety-limit-mode-normal.png");
		tryGetImage("programnode-geom-line-undefined.png");
		tryGetImage("safety-boundary-visible.png");
		tryGetImage("program-callsubprogram-undefined.png");
		tryGetImage("until-distance.png");

		tryGetImage("gtk-add-above.png");
		tryGetImage("program-case-undefined.png");
		tryGetImage("program-subprogram-undefined.png");
		tryGetImage("gtk-open.png");
		tryGetImage("roboticon_wall.png");

		tryGetImage("form-warning.png");
		tryGetImage("program-force.png");
		tryGetImage("program-pattern.png");
		tryGetImage("metal-warning.png");
		tryGetImage("program-goto-executing-node.png");

		tryGetImage("step.png");
		tryGetImage("program-seek.png");
		tryGetImage("gtk-go-back-ltr.png");
		tryGetImage("program-robot.png");
		tryGetImage("safety-not-synchronized.png");

		tryGetImage("robotIcon.png");
		tryGetImage("gtk-ok.png");
		tryGetImage("robotTransparentIcon.png");
		tryGetImage("urcap-programnode-geom-point-ok.png");
		tryGetImage("pathIcon.png");

		tryGetImage("metal-info.png");
		tryGetImage("gtk-save.png");
		tryGetImage("program-assignment.png");
		tryGetImage("program-folder.png");
		tryGetImage("new-installation.png");

		tryGetImage("gtk-new.png");
		tryGetImage("gtk-cancel.png");
		tryGetImage("program-script-undefined.png");
		tryGetImage("program-move-undefined.png");
		tryGetImage("program-direction-undefined.png");

		tryGetImage("cut.png");
		tryGetImage("program-if-else.png");
		tryGetImage("form-error.png");
		tryGetImage("program-comment-undefined.png");
		tryGetImage("pointIcon.png");

		tryGetImage("safety-limit-mode-reduced.png");
		tryGetImage("program-robot-undefined.png");
		tryGetImage("program-assignment-undefined.png");
		tryGetImage("pause.png");
		tryGetImage("play-dark.png");

		tryGetImage("safety-limit-mode-trigger-reduced.png");
		tryGetImage("programnode-geom-plane-undefined.png");
		tryGetImage("form-developer-debug.png");
		tryGetImage("play.png");
		tryGetImage("deleteLine.png");

		tryGetImage("program-switch-undefined.png");
		tryGetImage("program-move.png");
		tryGetImage("refreshSmall.png");
		tryGetImage("gtk-save-as.png");
		tryGetImage("program-until.png");

		tryGetImage("gtk-remove.png");
		tryGetImage("program-thread-undefined.png");
		tryGetImage("form-information.png");
		tryGetImage("programnode-geom-line-ok.png");
		tryGetImage("program-halt-undefined.png");

		tryGetImage("program-if-else-undefined.png");
		tryGetImage("safety-synchronized.png");
		tryGetImage("program-pallet-undefined.png");
		tryGetImage("program-halt.png");
		tryGetImage("roboticon_cieling.png");

		tryGetImage("form-developer-error.png");
		tryGetImage("programnode-geom-point-ok.png");
		tryGetImage("program-subprogram.png");
		tryGetImage("gtk-add-below.png");
		tryGetImage("copy.png");

		tryGetImage("program-set.png");
		tryGetImage("program-timer-undefined.png");
		tryGetImage("program-loop.png");

		// Names preloaded only outside G5 mode. In G5 mode these stay out of the cache until their
		// accessor is first called, and that call then tries the g5 directory before the default
		// one.
		if ( !isG5 ) {
			tryGetImage("restart24x24.png");
			tryGetImage("wizard_icon.png");
			tryGetImage("rename.png");
			tryGetImage("navigation-item-selected.png");
			tryGetImage("down.png");
			tryGetImage("menu-collapse.png");
			tryGetImage("expand-icon-12-12.png");
			tryGetImage("default_icon_selected.png");
			tryGetImage("stock-zoom-fit.png");
			tryGetImage("slider.png");
			tryGetImage("stock-zoom-out.png");
			tryGetImage("urcap-setup-screen-ok-inactive.png");
			tryGetImage("collapse-icon-12-12.png");
			tryGetImage("cpu.png");
			tryGetImage("urcap-setup-screen-restart.png");
			tryGetImage("gtk-apply.png");
			tryGetImage("programnode-gray.png");
			tryGetImage("help-white.png");
			tryGetImage("plus.png");
			tryGetImage("welcome_icon-02.png");
			tryGetImage("program-correction-black.png");
			tryGetImage("settings-white.png");
			tryGetImage("UR_Logo_24x24.png");
			tryGetImage("hamburger-menu-close.png");
			tryGetImage("program-correction-header-menu.png");
			tryGetImage("hamburger-menu.png");
			tryGetImage("about-black.png");
			tryGetImage("pan-left.png");
			tryGetImage("keyboard_icon.png");
			tryGetImage("default_icon.png");
			tryGetImage("operational-mode-running.png");
			tryGetImage("pan-up.png");
			tryGetImage("messages.png");
			tryGetImage("enter.png");
			tryGetImage("welcome_icon-03.png");
			tryGetImage("pan-down.png");
			tryGetImage("until-contact.png");
			tryGetImage("expandIcon_medium.png");
			tryGetImage("program-execution-indicator.png");
			tryGetImage("blank_1x24.png");
			tryGetImage("safety-limit-mode-disabled.png");
			tryGetImage("safetyElbow.png");
			tryGetImage("branch-node-defined-closed.png");
			tryGetImage("plus_icon.png");
			tryGetImage("warning-bigger.png");
			tryGetImage("pan-right.png");
			tryGetImage("program-correction-white.png");
			tryGetImage("urcap-setup-screen-ok.png");
			tryGetImage("safety-boundary-hidden.png");
			tryGetImage("help-black.png");
			tryGetImage("urIcon.png");
			tryGetImage("help.png");
			tryGetImage("selectTile.png");
			tryGetImage("program-white.png");
			tryGetImage("safetyAllParts.png");
			tryGetImage("about-white.png");
			tryGetImage("help-close.png");
			tryGetImage("listeners.png");
			tryGetImage("installation-white-warning.png");
			tryGetImage("settings-black.png");
			tryGetImage("branch-node-defined-open.png");
			tryGetImage("inactiveUrCap.png");
			tryGetImage("rewind.png");
			tryGetImage("safetyMomentum.png");
			tryGetImage("search.png");
			tryGetImage("safetyTCP.png");
			tryGetImage("move-white.png");
			tryGetImage("logo-white.png");
			tryGetImage("hard-transition-legend.png");
			tryGetImage("navigation-item-unselected.png");
			tryGetImage("stock-zoom-in.png");
			tryGetImage("emergencystop.png");
			tryGetImage("contractIcon_medium.png");
			tryGetImage("up.png");
			tryGetImage("undo.png");
			tryGetImage("menu-expand.png");
			tryGetImage("soft-transition-legend.png");
			tryGetImage("feature-copy.png");
			tryGetImage("gnome-lockscreen.png");
			tryGetImage("io-white.png");
			tryGetImage("emergency_stop_symbol_50x50.png");
			tryGetImage("installation-white.png");
			tryGetImage("operational-mode-programming.png");
			tryGetImage("redo.png");
			tryGetImage("urcap-setup-screen-warning.png");
			tryGetImage("stock-printer-broken.png");
			tryGetImage("userprofile-avatar.png");
			tryGetImage("pan-down_wide.png");
			tryGetImage("welcome_icon-01.png");
			tryGetImage("memory.png");
		}

		// Names preloaded only in G5 mode. Outside it, their accessors load them lazily from the
		// default directory on first call, so they must exist there for those accessors to
		// succeed.
		if ( isG5 ) {
			tryGetImage("show.png");
			tryGetImage("new-program.png");
			tryGetImage("normalAndReduced.png");
			tryGetImage("active-installation-file.png");
			tryGetImage("variables-file.png");

			tryGetImage("hide.png");
			tryGetImage("search-exit.png");
			tryGetImage("active-program-file.png");
			tryGetImage("date-and-time.png");
			tryGetImage("reduced.png");

			tryGetImage("X24x24.png");
			tryGetImage("normal.png");
			tryGetImage("uptime.png");
			tryGetImage("program-search-exit.png");
			tryGetImage("triggerReduceMode.png");
		}

	}

	/**
	 * Private, so all access goes through the static accessors.
	 */
	private ImageResource() {
	}

	/**
	 * Resolves a file name to a cached icon. In G5 mode it first asks for the name under the g5
	 * directory. When Class.getResource finds nothing it returns null, ImageIO.read then throws
	 * IllegalArgumentException, and the catch below lets the default directory be tried instead.
	 * Outside G5 mode only the default directory is used. Because ImageLoader caches by file name
	 * alone, the directory that produced the first successful load keeps serving that name. For
	 * example, a name absent from the g5 directory is cached from the default directory on its
	 * first G5 call, and later G5 calls return that cached icon without retrying the g5 lookup.
	 */
	private static Icon tryGetImage(String fileName) {
		try {
			// isG5 does not change after class initialization, so every call in a run takes the
			// same branch.
			if ( isG5 ) {
				// A successful load, or a name already in the cache, returns here directly and
				// skips the fallback.
				return ImageLoader.getIconImage("/resources/g5/icons/", fileName);
			}
		}
		catch ( IllegalArgumentException e ) {
			// Fall back to icons in default resource path
		}
		// Also reached after the g5 lookup failed. An IllegalArgumentException from this lookup is
		// not caught, so a name absent from both directories reaches the accessor's caller.
		// Nothing is cached for that name, so the next call attempts the load again.
		return ImageLoader.getIconImage("/resources/images/icons/", fileName);
	}

	/**
	 * Preloaded only in G5 mode. In the other mode, the first call loads show.png from the default
	 * directory and caches it under its file name.
	 */
	@Key("show.png")
	public static Icon show() {
		return tryGetImage("show.png");
	}

	/**
	 * Preloaded only outside G5 mode. In G5 mode, the first call tries
	 * /resources/g5/icons/restart24x24.png and falls back to the default directory when that
	 * resource is absent; whichever succeeds is the icon returned from then on.
	 */
	@Key("restart24x24.png")
	public static Icon restart24x24() {
		return tryGetImage("restart24x24.png");
	}

	/**
	 * The Key value repeats the file name passed to tryGetImage, and the method returns whatever
	 * tryGetImage resolves for that name.
	 */
	@Key("program-else-undefined.png")
	public static Icon programElseUndefined() {
		return tryGetImage("program-else-undefined.png");
	}

	@Key("program-loop-undefined.png")
	public static Icon programLoopUndefined() {
		return tryGetImage("program-loop-undefined.png");
	}

	@Key("until-io.png")
	public static Icon untilIo() {
		return tryGetImage("until-io.png");
	}

	@Key("program-popup.png")
	public static Icon programPopup() {
		return tryGetImage("program-popup.png");
	}

	@Key("program-wait-undefined.png")
	public static Icon programWaitUndefined() {
		return tryGetImage("program-wait-undefined.png");
	}

	/**
	 * Preloaded in both modes, so after class initialization this call only looks the name up in
	 * the cache. In G5 mode the icon may come from either directory, depending on where stop.png
	 * was found first.
	 */
	@Key("stop.png")
	public static Icon stop() {
		return tryGetImage("stop.png");
	}

	@Key("program-safe-home-undefined.png")
	public static Icon programSafeHomeUndefined() {
		return tryGetImage("program-safe-home-undefined.png");
	}

	@Key("program-folder-undefined.png")
	public static Icon programFolderUndefined() {
		return tryGetImage("program-folder-undefined.png");
	}

	/**
	 * Preloaded only outside G5 mode. The returned icon's description is the full path it was
	 * actually loaded from, which is what asResource relies on.
	 */
	@Key("wizard_icon.png")
	public static Icon wizardIcon() {
		return tryGetImage("wizard_icon.png");
	}

	@Key("rename.png")
	public static Icon rename() {
		return tryGetImage("rename.png");
	}

	@Key("program-switch.png")
	public static Icon programSwitch() {
		return tryGetImage("program-switch.png");
	}

	@Key("navigation-item-selected.png")
	public static Icon navigationItemSelected() {
		return tryGetImage("navigation-item-selected.png");
	}

	/**
	 * Preloaded only outside G5 mode. It is the same code path as gtkGoDown but a distinct file
	 * name, so the two are cached and loaded independently.
	 */
	@Key("down.png")
	public static Icon down() {
		return tryGetImage("down.png");
	}

	@Key("menu-collapse.png")
	public static Icon menuCollapse() {
		return tryGetImage("menu-collapse.png");
	}

	@Key("form-developer-info.png")
	public static Icon formDeveloperInfo() {
		return tryGetImage("form-developer-info.png");
	}

	@Key("obstacleIcon.png")
	public static Icon obstacleIcon() {
		return tryGetImage("obstacleIcon.png");
	}

	@Key("program-waypoint-undefined.png")
	public static Icon programWaypointUndefined() {
		return tryGetImage("program-waypoint-undefined.png");
	}

	@Key("expand-icon-12-12.png")
	public static Icon expandIcon1212() {
		return tryGetImage("expand-icon-12-12.png");
	}

	@Key("default_icon_selected.png")
	public static Icon defaultIconSelected() {
		return tryGetImage("default_icon_selected.png");
	}

	@Key("stock-zoom-fit.png")
	public static Icon stockZoomFit() {
		return tryGetImage("stock-zoom-fit.png");
	}

	@Key("cancel.png")
	public static Icon cancel() {
		return tryGetImage("cancel.png");
	}

	@Key("program-case.png")
	public static Icon programCase() {
		return tryGetImage("program-case.png");
	}

	@Key("folder.png")
	public static Icon folder() {
		return tryGetImage("folder.png");
	}

	@Key("until-waypoint-reached.png")
	public static Icon untilWaypointReached() {
		return tryGetImage("until-waypoint-reached.png");
	}

	@Key("form-developer-fault.png")
	public static Icon formDeveloperFault() {
		return tryGetImage("form-developer-fault.png");
	}

	/**
	 * Outside G5 mode this is served from the cache filled at class initialization. In G5 mode the
	 * first call performs the directory lookup, so any load failure surfaces here rather than
	 * during class initialization.
	 */
	@Key("slider.png")
	public static Icon slider() {
		return tryGetImage("slider.png");
	}

	@Key("programnode-geom-point-undefined.png")
	public static Icon programnodeGeomPointUndefined() {
		return tryGetImage("programnode-geom-point-undefined.png");
	}

	@Key("application-exit.png")
	public static Icon applicationExit() {
		return tryGetImage("application-exit.png");
	}

	/**
	 * Preloaded only in G5 mode, where the g5 directory is searched first; outside G5 mode only
	 * /resources/images/icons/ is consulted.
	 */
	@Key("active-installation-file.png")
	public static Icon activeInstallationFile() {
		return tryGetImage("active-installation-file.png");
	}

	@Key("program-timer.png")
	public static Icon programTimer() {
		return tryGetImage("program-timer.png");
	}

	@Key("programnode-geom-plane-ok.png")
	public static Icon programnodeGeomPlaneOk() {
		return tryGetImage("programnode-geom-plane-ok.png");
	}

	@Key("addLine.png")
	public static Icon addLine() {
		return tryGetImage("addLine.png");
	}

	@Key("until-expression.png")
	public static Icon untilExpression() {
		return tryGetImage("until-expression.png");
	}

	@Key("stock-zoom-out.png")
	public static Icon stockZoomOut() {
		return tryGetImage("stock-zoom-out.png");
	}

	@Key("urcap-setup-screen-ok-inactive.png")
	public static Icon urcapSetupScreenOkInactive() {
		return tryGetImage("urcap-setup-screen-ok-inactive.png");
	}

	@Key("collapse-icon-12-12.png")
	public static Icon collapseIcon1212() {
		return tryGetImage("collapse-icon-12-12.png");
	}

	@Key("cpu.png")
	public static Icon cpu() {
		return tryGetImage("cpu.png");
	}

	@Key("urcap-programnode-geom-point-undefined.png")
	public static Icon urcapProgramnodeGeomPointUndefined() {
		return tryGetImage("urcap-programnode-geom-point-undefined.png");
	}

	@Key("program-else.png")
	public static Icon programElse() {
		return tryGetImage("program-else.png");
	}

	@Key("urcap-setup-screen-restart.png")
	public static Icon urcapSetupScreenRestart() {
		return tryGetImage("urcap-setup-screen-restart.png");
	}

	@Key("gtk-go-back-rtl.png")
	public static Icon gtkGoBackRtl() {
		return tryGetImage("gtk-go-back-rtl.png");
	}

	@Key("gtk-go-down.png")
	public static Icon gtkGoDown() {
		return tryGetImage("gtk-go-down.png");
	}

	@Key("gtk-apply.png")
	public static Icon gtkApply() {
		return tryGetImage("gtk-apply.png");
	}

	@Key("breakpoint_hit.png")
	public static Icon breakpointHit() {
		return tryGetImage("breakpoint_hit.png");
	}

	@Key("programnode-gray.png")
	public static Icon programnodeGray() {
		return tryGetImage("programnode-gray.png");
	}

	@Key("suppress.png")
	public static Icon suppress() {
		return tryGetImage("suppress.png");
	}

	@Key("program-set-undefined.png")
	public static Icon programSetUndefined() {
		return tryGetImage("program-set-undefined.png");
	}

	@Key("help-white.png")
	public static Icon helpWhite() {
		return tryGetImage("help-white.png");
	}

	@Key("gtk-add.png")
	public static Icon gtkAdd() {
		return tryGetImage("gtk-add.png");
	}

	@Key("program-wait.png")
	public static Icon programWait() {
		return tryGetImage("program-wait.png");
	}

	@Key("program-callsubprogram.png")
	public static Icon programCallsubprogram() {
		return tryGetImage("program-callsubprogram.png");
	}

	@Key("roboticon_ground.png")
	public static Icon roboticonGround() {
		return tryGetImage("roboticon_ground.png");
	}

	@Key("plus.png")
	public static Icon plus() {
		return tryGetImage("plus.png");
	}

	@Key("programnode-geom-base.png")
	public static Icon programnodeGeomBase() {
		return tryGetImage("programnode-geom-base.png");
	}

	@Key("welcome_icon-02.png")
	public static Icon welcomeIcon02() {
		return tryGetImage("welcome_icon-02.png");
	}

	@Key("metal-error.png")
	public static Icon metalError() {
		return tryGetImage("metal-error.png");
	}

	@Key("program-safe-home.png")
	public static Icon programSafeHome() {
		return tryGetImage("program-safe-home.png");
	}

	@Key("active-program-file.png")
	public static Icon activeProgramFile() {
		return tryGetImage("active-program-file.png");
	}

	@Key("breakpoint.png")
	public static Icon breakpoint() {
		return tryGetImage("breakpoint.png");
	}

	@Key("program-event-undefined.png")
	public static Icon programEventUndefined() {
		return tryGetImage("program-event-undefined.png");
	}

	/**
	 * Only reads the cache; nothing is ever removed from it, so the same icon keeps being returned
	 * for the life of the class.
	 */
	@Key("delete.png")
	public static Icon delete() {
		return tryGetImage("delete.png");
	}

	@Key("program-correction-black.png")
	public static Icon programCorrectionBlack() {
		return tryGetImage("program-correction-black.png");
	}

	@Key("settings-white.png")
	public static Icon settingsWhite() {
		return tryGetImage("settings-white.png");
	}

	@Key("date-and-time.png")
	public static Icon dateAndTime() {
		return tryGetImage("date-and-time.png");
	}

	@Key("program-until-undefined.png")
	public static Icon programUntilUndefined() {
		return tryGetImage("program-until-undefined.png");
	}

	@Key("metal-question.png")
	public static Icon metalQuestion() {
		return tryGetImage("metal-question.png");
	}

	@Key("UR_Logo_24x24.png")
	public static Icon URLogo24x24() {
		return tryGetImage("UR_Logo_24x24.png");
	}

	@Key("program-pallet.png")
	public static Icon programPallet() {
		return tryGetImage("program-pallet.png");
	}

	@Key("hamburger-menu-close.png")
	public static Icon hamburgerMenuClose() {
		return tryGetImage("hamburger-menu-close.png");
	}

	@Key("program-correction-header-menu.png")
	public static Icon programCorrectionHeaderMenu() {
		return tryGetImage("program-correction-header-menu.png");
	}

	@Key("program-force-undefined.png")
	public static Icon programForceUndefined() {
		return tryGetImage("program-force-undefined.png");
	}

	@Key("program-direction.png")
	public static Icon programDirection() {
		return tryGetImage("program-direction.png");
	}

	@Key("program-popup-undefined.png")
	public static Icon programPopupUndefined() {
		return tryGetImage("program-popup-undefined.png");
	}

	@Key("hamburger-menu.png")
	public static Icon hamburgerMenu() {
		return tryGetImage("hamburger-menu.png");
	}

	@Key("program-script.png")
	public static Icon programScript() {
		return tryGetImage("program-script.png");
	}

	@Key("program-waypoint.png")
	public static Icon programWaypoint() {
		return tryGetImage("program-waypoint.png");
	}

	@Key("blank.png")
	public static Icon blank() {
		return tryGetImage("blank.png");
	}

	@Key("about-black.png")
	public static Icon aboutBlack() {
		return tryGetImage("about-black.png");
	}

	@Key("Paste.png")
	public static Icon Paste() {
		return tryGetImage("Paste.png");
	}

	@Key("pan-left.png")
	public static Icon panLeft() {
		return tryGetImage("pan-left.png");
	}

	@Key("undo-icon.png")
	public static Icon undoIcon() {
		return tryGetImage("undo-icon.png");
	}

	@Key("program-thread.png")
	public static Icon programThread() {
		return tryGetImage("program-thread.png");
	}

	@Key("form_fault_32x32.png")
	public static Icon formFault32x32() {
		return tryGetImage("form_fault_32x32.png");
	}

	@Key("keyboard_icon.png")
	public static Icon keyboardIcon() {
		return tryGetImage("keyboard_icon.png");
	}

	@Key("program-event.png")
	public static Icon programEvent() {
		return tryGetImage("program-event.png");
	}

	@Key("default_icon.png")
	public static Icon defaultIcon() {
		return tryGetImage("default_icon.png");
	}

	@Key("lock12x12.png")
	public static Icon lock12x12() {
		return tryGetImage("lock12x12.png");
	}

	@Key("gtk-go-up.png")
	public static Icon gtkGoUp() {
		return tryGetImage("gtk-go-up.png");
	}

	@Key("program-pattern-undefined.png")
	public static Icon programPatternUndefined() {
		return tryGetImage("program-pattern-undefined.png");
	}

	@Key("operational-mode-running.png")
	public static Icon operationalModeRunning() {
		return tryGetImage("operational-mode-running.png");
	}

	@Key("form-fault.png")
	public static Icon formFault() {
		return tryGetImage("form-fault.png");
	}

	@Key("programnode-geom-tool.png")
	public static Icon programnodeGeomTool() {
		return tryGetImage("programnode-geom-tool.png");
	}

	@Key("redo-icon.png")
	public static Icon redoIcon() {
		return tryGetImage("redo-icon.png");
	}

	@Key("pan-up.png")
	public static Icon panUp() {
		return tryGetImage("pan-up.png");
	}

	@Key("safety-limit-mode-normal-and-reduced.png")
	public static Icon safetyLimitModeNormalAndReduced() {
		return tryGetImage("safety-limit-mode-normal-and-reduced.png");
	}

	@Key("program-seek-undefined.png")
	public static Icon programSeekUndefined() {
		return tryGetImage("program-seek-undefined.png");
	}

	@Key("program-comment.png")
	public static Icon programComment() {
		return tryGetImage("program-comment.png");
	}

	/**
	 * One of the G5-only preloads. Outside G5 mode an absent default-directory file makes this
	 * call throw IllegalArgumentException each time, since failed loads are not cached.
	 */
	@Key("uptime.png")
	public static Icon uptime() {
		return tryGetImage("uptime.png");
	}

	@Key("program-search-exit.png")
	public static Icon programSearchExit() {
		return tryGetImage("program-search-exit.png");
	}

	@Key("form-developer-warning.png")
	public static Icon formDeveloperWarning() {
		return tryGetImage("form-developer-warning.png");
	}

	@Key("safety-limit-mode-normal.png")
	public static Icon safetyLimitModeNormal() {
		return tryGetImage("safety-limit-mode-normal.png");
	}

	@Key("programnode-geom-line-undefined.png")
	public static Icon programnodeGeomLineUndefined() {
		return tryGetImage("programnode-geom-line-undefined.png");
	}

	@Key("triggerReduceMode.png")
	public static Icon triggerReduceMode() {
		return tryGetImage("triggerReduceMode.png");
	}

	@Key("safety-boundary-visible.png")
	public static Icon safetyBoundaryVisible() {
		return tryGetImage("safety-boundary-visible.png");
	}

	@Key("messages.png")
	public static Icon messages() {
		return tryGetImage("messages.png");
	}

	@Key("enter.png")
	public static Icon enter() {
		return tryGetImage("enter.png");
	}

	@Key("program-callsubprogram-undefined.png")
	public static Icon programCallsubprogramUndefined() {
		return tryGetImage("program-callsubprogram-undefined.png");
	}

	@Key("until-distance.png")
	public static Icon untilDistance() {
		return tryGetImage("until-distance.png");
	}

	@Key("welcome_icon-03.png")
	public static Icon welcomeIcon03() {
		return tryGetImage("welcome_icon-03.png");
	}

	@Key("gtk-add-above.png")
	public static Icon gtkAddAbove() {
		return tryGetImage("gtk-add-above.png");
	}

	@Key("program-case-undefined.png")
	public static Icon programCaseUndefined() {
		return tryGetImage("program-case-undefined.png");
	}

	@Key("pan-down.png")
	public static Icon panDown() {
		return tryGetImage("pan-down.png");
	}

	@Key("program-subprogram-undefined.png")
	public static Icon programSubprogramUndefined() {
		return tryGetImage("program-subprogram-undefined.png");
	}

	@Key("gtk-open.png")
	public static Icon gtkOpen() {
		return tryGetImage("gtk-open.png");
	}

	/**
	 * until-contact.png is the one until-* name preloaded only outside G5 mode; the other until-*
	 * names are preloaded in both modes. In G5 mode it is therefore the only one of them loaded
	 * lazily.
	 */
	@Key("until-contact.png")
	public static Icon untilContact() {
		return tryGetImage("until-contact.png");
	}

	@Key("roboticon_wall.png")
	public static Icon roboticonWall() {
		return tryGetImage("roboticon_wall.png");
	}

	@Key("expandIcon_medium.png")
	public static Icon expandIconMedium() {
		return tryGetImage("expandIcon_medium.png");
	}

	@Key("form-warning.png")
	public static Icon formWarning() {
		return tryGetImage("form-warning.png");
	}

	@Key("program-force.png")
	public static Icon programForce() {
		return tryGetImage("program-force.png");
	}

	@Key("new-program.png")
	public static Icon newProgram() {
		return tryGetImage("new-program.png");
	}

	@Key("program-pattern.png")
	public static Icon programPattern() {
		return tryGetImage("program-pattern.png");
	}

	@Key("metal-warning.png")
	public static Icon metalWarning() {
		return tryGetImage("metal-warning.png");
	}

	@Key("program-execution-indicator.png")
	public static Icon programExecutionIndicator() {
		return tryGetImage("program-execution-indicator.png");
	}

	@Key("blank_1x24.png")
	public static Icon blank1x24() {
		return tryGetImage("blank_1x24.png");
	}

	@Key("normalAndReduced.png")
	public static Icon normalAndReduced() {
		return tryGetImage("normalAndReduced.png");
	}

	/**
	 * safety-limit-mode-disabled.png is preloaded only outside G5 mode, while the other
	 * safety-limit-mode-* names are preloaded in both modes.
	 */
	@Key("safety-limit-mode-disabled.png")
	public static Icon safetyLimitModeDisabled() {
		return tryGetImage("safety-limit-mode-disabled.png");
	}

	@Key("program-goto-executing-node.png")
	public static Icon programGotoExecutingNode() {
		return tryGetImage("program-goto-executing-node.png");
	}

	@Key("safetyElbow.png")
	public static Icon safetyElbow() {
		return tryGetImage("safetyElbow.png");
	}

	@Key("branch-node-defined-closed.png")
	public static Icon branchNodeDefinedClosed() {
		return tryGetImage("branch-node-defined-closed.png");
	}

	@Key("step.png")
	public static Icon step() {
		return tryGetImage("step.png");
	}

	@Key("program-seek.png")
	public static Icon programSeek() {
		return tryGetImage("program-seek.png");
	}

	@Key("plus_icon.png")
	public static Icon plusIcon() {
		return tryGetImage("plus_icon.png");
	}

	@Key("warning-bigger.png")
	public static Icon warningBigger() {
		return tryGetImage("warning-bigger.png");
	}

	@Key("pan-right.png")
	public static Icon panRight() {
		return tryGetImage("pan-right.png");
	}

	@Key("program-correction-white.png")
	public static Icon programCorrectionWhite() {
		return tryGetImage("program-correction-white.png");
	}

	@Key("gtk-go-back-ltr.png")
	public static Icon gtkGoBackLtr() {
		return tryGetImage("gtk-go-back-ltr.png");
	}

	@Key("urcap-setup-screen-ok.png")
	public static Icon urcapSetupScreenOk() {
		return tryGetImage("urcap-setup-screen-ok.png");
	}

	/**
	 * Preloaded only outside G5 mode, whereas safety-boundary-visible.png is preloaded in both
	 * modes. In G5 mode the two icons can therefore be resolved at different times.
	 */
	@Key("safety-boundary-hidden.png")
	public static Icon safetyBoundaryHidden() {
		return tryGetImage("safety-boundary-hidden.png");
	}

	@Key("help-black.png")
	public static Icon helpBlack() {
		return tryGetImage("help-black.png");
	}

	@Key("program-robot.png")
	public static Icon programRobot() {
		return tryGetImage("program-robot.png");
	}

	@Key("urIcon.png")
	public static Icon urIcon() {
		return tryGetImage("urIcon.png");
	}

	@Key("help.png")
	public static Icon help() {
		return tryGetImage("help.png");
	}

	@Key("safety-not-synchronized.png")
	public static Icon safetyNotSynchronized() {
		return tryGetImage("safety-not-synchronized.png");
	}

	@Key("robotIcon.png")
	public static Icon robotIcon() {
		return tryGetImage("robotIcon.png");
	}

	@Key("selectTile.png")
	public static Icon selectTile() {
		return tryGetImage("selectTile.png");
	}

	@Key("gtk-ok.png")
	public static Icon gtkOk() {
		return tryGetImage("gtk-ok.png");
	}

	@Key("robotTransparentIcon.png")
	public static Icon robotTransparentIcon() {
		return tryGetImage("robotTransparentIcon.png");
	}

	@Key("urcap-programnode-geom-point-ok.png")
	public static Icon urcapProgramnodeGeomPointOk() {
		return tryGetImage("urcap-programnode-geom-point-ok.png");
	}

	@Key("pathIcon.png")
	public static Icon pathIcon() {
		return tryGetImage("pathIcon.png");
	}

	@Key("metal-info.png")
	public static Icon metalInfo() {
		return tryGetImage("metal-info.png");
	}

	@Key("program-white.png")
	public static Icon programWhite() {
		return tryGetImage("program-white.png");
	}

	@Key("gtk-save.png")
	public static Icon gtkSave() {
		return tryGetImage("gtk-save.png");
	}

	@Key("safetyAllParts.png")
	public static Icon safetyAllParts() {
		return tryGetImage("safetyAllParts.png");
	}

	@Key("about-white.png")
	public static Icon aboutWhite() {
		return tryGetImage("about-white.png");
	}

	@Key("program-assignment.png")
	public static Icon programAssignment() {
		return tryGetImage("program-assignment.png");
	}

	@Key("program-folder.png")
	public static Icon programFolder() {
		return tryGetImage("program-folder.png");
	}

	@Key("variables-file.png")
	public static Icon variablesFile() {
		return tryGetImage("variables-file.png");
	}

	@Key("help-close.png")
	public static Icon helpClose() {
		return tryGetImage("help-close.png");
	}

	@Key("new-installation.png")
	public static Icon newInstallation() {
		return tryGetImage("new-installation.png");
	}

	@Key("gtk-new.png")
	public static Icon gtkNew() {
		return tryGetImage("gtk-new.png");
	}

	@Key("gtk-cancel.png")
	public static Icon gtkCancel() {
		return tryGetImage("gtk-cancel.png");
	}

	@Key("listeners.png")
	public static Icon listeners() {
		return tryGetImage("listeners.png");
	}

	@Key("program-script-undefined.png")
	public static Icon programScriptUndefined() {
		return tryGetImage("program-script-undefined.png");
	}

	@Key("hide.png")
	public static Icon hide() {
		return tryGetImage("hide.png");
	}

	@Key("program-move-undefined.png")
	public static Icon programMoveUndefined() {
		return tryGetImage("program-move-undefined.png");
	}

	@Key("program-direction-undefined.png")
	public static Icon programDirectionUndefined() {
		return tryGetImage("program-direction-undefined.png");
	}

	@Key("cut.png")
	public static Icon cut() {
		return tryGetImage("cut.png");
	}

	@Key("program-if-else.png")
	public static Icon programIfElse() {
		return tryGetImage("program-if-else.png");
	}

	@Key("installation-white-warning.png")
	public static Icon installationWhiteWarning() {
		return tryGetImage("installation-white-warning.png");
	}

	@Key("search-exit.png")
	public static Icon searchExit() {
		return tryGetImage("search-exit.png");
	}

	@Key("settings-black.png")
	public static Icon settingsBlack() {
		return tryGetImage("settings-black.png");
	}

	@Key("form-error.png")
	public static Icon formError() {
		return tryGetImage("form-error.png");
	}

	@Key("program-comment-undefined.png")
	public static Icon programCommentUndefined() {
		return tryGetImage("program-comment-undefined.png");
	}

	@Key("pointIcon.png")
	public static Icon pointIcon() {
		return tryGetImage("pointIcon.png");
	}

	@Key("safety-limit-mode-reduced.png")
	public static Icon safetyLimitModeReduced() {
		return tryGetImage("safety-limit-mode-reduced.png");
	}

	@Key("program-robot-undefined.png")
	public static Icon programRobotUndefined() {
		return tryGetImage("program-robot-undefined.png");
	}

	@Key("branch-node-defined-open.png")
	public static Icon branchNodeDefinedOpen() {
		return tryGetImage("branch-node-defined-open.png");
	}

	@Key("inactiveUrCap.png")
	public static Icon inactiveUrCap() {
		return tryGetImage("inactiveUrCap.png");
	}

	@Key("program-assignment-undefined.png")
	public static Icon programAssignmentUndefined() {
		return tryGetImage("program-assignment-undefined.png");
	}

	@Key("rewind.png")
	public static Icon rewind() {
		return tryGetImage("rewind.png");
	}

	@Key("pause.png")
	public static Icon pause() {
		return tryGetImage("pause.png");
	}

	@Key("safetyMomentum.png")
	public static Icon safetyMomentum() {
		return tryGetImage("safetyMomentum.png");
	}

	@Key("play-dark.png")
	public static Icon playDark() {
		return tryGetImage("play-dark.png");
	}

	@Key("safety-limit-mode-trigger-reduced.png")
	public static Icon safetyLimitModeTriggerReduced() {
		return tryGetImage("safety-limit-mode-trigger-reduced.png");
	}

	@Key("programnode-geom-plane-undefined.png")
	public static Icon programnodeGeomPlaneUndefined() {
		return tryGetImage("programnode-geom-plane-undefined.png");
	}

	@Key("search.png")
	public static Icon search() {
		return tryGetImage("search.png");
	}

	@Key("safetyTCP.png")
	public static Icon safetyTCP() {
		return tryGetImage("safetyTCP.png");
	}

	@Key("form-developer-debug.png")
	public static Icon formDeveloperDebug() {
		return tryGetImage("form-developer-debug.png");
	}

	@Key("move-white.png")
	public static Icon moveWhite() {
		return tryGetImage("move-white.png");
	}

	@Key("logo-white.png")
	public static Icon logoWhite() {
		return tryGetImage("logo-white.png");
	}

	@Key("hard-transition-legend.png")
	public static Icon hardTransitionLegend() {
		return tryGetImage("hard-transition-legend.png");
	}

	@Key("play.png")
	public static Icon play() {
		return tryGetImage("play.png");
	}

	@Key("navigation-item-unselected.png")
	public static Icon navigationItemUnselected() {
		return tryGetImage("navigation-item-unselected.png");
	}

	@Key("reduced.png")
	public static Icon reduced() {
		return tryGetImage("reduced.png");
	}

	@Key("deleteLine.png")
	public static Icon deleteLine() {
		return tryGetImage("deleteLine.png");
	}

	/**
	 * Preloaded only in G5 mode. The method name keeps the file stem exactly as the file name
	 * spells it.
	 */
	@Key("X24x24.png")
	public static Icon X24x24() {
		return tryGetImage("X24x24.png");
	}

	@Key("program-switch-undefined.png")
	public static Icon programSwitchUndefined() {
		return tryGetImage("program-switch-undefined.png");
	}

	@Key("program-move.png")
	public static Icon programMove() {
		return tryGetImage("program-move.png");
	}

	@Key("stock-zoom-in.png")
	public static Icon stockZoomIn() {
		return tryGetImage("stock-zoom-in.png");
	}

	@Key("refreshSmall.png")
	public static Icon refreshSmall() {
		return tryGetImage("refreshSmall.png");
	}

	@Key("emergencystop.png")
	public static Icon emergencystop() {
		return tryGetImage("emergencystop.png");
	}

	@Key("contractIcon_medium.png")
	public static Icon contractIconMedium() {
		return tryGetImage("contractIcon_medium.png");
	}

	@Key("gtk-save-as.png")
	public static Icon gtkSaveAs() {
		return tryGetImage("gtk-save-as.png");
	}

	@Key("up.png")
	public static Icon up() {
		return tryGetImage("up.png");
	}

	@Key("undo.png")
	public static Icon undo() {
		return tryGetImage("undo.png");
	}

	/**
	 * normal, reduced, normalAndReduced and triggerReduceMode are all G5-only preloads, unlike the
	 * safety-limit-mode-* names, which are preloaded in both modes.
	 */
	@Key("normal.png")
	public static Icon normal() {
		return tryGetImage("normal.png");
	}

	@Key("program-until.png")
	public static Icon programUntil() {
		return tryGetImage("program-until.png");
	}

	@Key("gtk-remove.png")
	public static Icon gtkRemove() {
		return tryGetImage("gtk-remove.png");
	}

	@Key("menu-expand.png")
	public static Icon menuExpand() {
		return tryGetImage("menu-expand.png");
	}

	@Key("program-thread-undefined.png")
	public static Icon programThreadUndefined() {
		return tryGetImage("program-thread-undefined.png");
	}

	@Key("soft-transition-legend.png")
	public static Icon softTransitionLegend() {
		return tryGetImage("soft-transition-legend.png");
	}

	@Key("form-information.png")
	public static Icon formInformation() {
		return tryGetImage("form-information.png");
	}

	@Key("feature-copy.png")
	public static Icon featureCopy() {
		return tryGetImage("feature-copy.png");
	}

	@Key("gnome-lockscreen.png")
	public static Icon gnomeLockscreen() {
		return tryGetImage("gnome-lockscreen.png");
	}

	@Key("programnode-geom-line-ok.png")
	public static Icon programnodeGeomLineOk() {
		return tryGetImage("programnode-geom-line-ok.png");
	}

	@Key("io-white.png")
	public static Icon ioWhite() {
		return tryGetImage("io-white.png");
	}

	@Key("emergency_stop_symbol_50x50.png")
	public static Icon emergencyStopSymbol50x50() {
		return tryGetImage("emergency_stop_symbol_50x50.png");
	}

	@Key("program-halt-undefined.png")
	public static Icon programHaltUndefined() {
		return tryGetImage("program-halt-undefined.png");
	}

	@Key("installation-white.png")
	public static Icon installationWhite() {
		return tryGetImage("installation-white.png");
	}

	@Key("operational-mode-programming.png")
	public static Icon operationalModeProgramming() {
		return tryGetImage("operational-mode-programming.png");
	}

	@Key("program-if-else-undefined.png")
	public static Icon programIfElseUndefined() {
		return tryGetImage("program-if-else-undefined.png");
	}

	@Key("redo.png")
	public static Icon redo() {
		return tryGetImage("redo.png");
	}

	@Key("urcap-setup-screen-warning.png")
	public static Icon urcapSetupScreenWarning() {
		return tryGetImage("urcap-setup-screen-warning.png");
	}

	@Key("safety-synchronized.png")
	public static Icon safetySynchronized() {
		return tryGetImage("safety-synchronized.png");
	}

	@Key("program-pallet-undefined.png")
	public static Icon programPalletUndefined() {
		return tryGetImage("program-pallet-undefined.png");
	}

	@Key("stock-printer-broken.png")
	public static Icon stockPrinterBroken() {
		return tryGetImage("stock-printer-broken.png");
	}

	@Key("program-halt.png")
	public static Icon programHalt() {
		return tryGetImage("program-halt.png");
	}

	@Key("roboticon_cieling.png")
	public static Icon roboticonCieling() {
		return tryGetImage("roboticon_cieling.png");
	}

	@Key("form-developer-error.png")
	public static Icon formDeveloperError() {
		return tryGetImage("form-developer-error.png");
	}

	@Key("programnode-geom-point-ok.png")
	public static Icon programnodeGeomPointOk() {
		return tryGetImage("programnode-geom-point-ok.png");
	}

	@Key("program-subprogram.png")
	public static Icon programSubprogram() {
		return tryGetImage("program-subprogram.png");
	}

	@Key("userprofile-avatar.png")
	public static Icon userprofileAvatar() {
		return tryGetImage("userprofile-avatar.png");
	}

	@Key("pan-down_wide.png")
	public static Icon panDownWide() {
		return tryGetImage("pan-down_wide.png");
	}

	@Key("gtk-add-below.png")
	public static Icon gtkAddBelow() {
		return tryGetImage("gtk-add-below.png");
	}

	@Key("copy.png")
	public static Icon copy() {
		return tryGetImage("copy.png");
	}

	@Key("program-set.png")
	public static Icon programSet() {
		return tryGetImage("program-set.png");
	}

	@Key("welcome_icon-01.png")
	public static Icon welcomeIcon01() {
		return tryGetImage("welcome_icon-01.png");
	}

	/**
	 * Preloaded only outside G5 mode. In G5 mode the icon is cached the first time this is called,
	 * after which repeated calls return that same object.
	 */
	@Key("memory.png")
	public static Icon memory() {
		return tryGetImage("memory.png");
	}

	@Key("program-timer-undefined.png")
	public static Icon programTimerUndefined() {
		return tryGetImage("program-timer-undefined.png");
	}

	@Key("program-loop.png")
	public static Icon programLoop() {
		return tryGetImage("program-loop.png");
	}

	/**
	 * Turns an icon from this class back into a classpath URL. It casts the icon to ImageIcon and
	 * resolves its description, which ImageIconWrapper sets to the full resource path, for example
	 * /resources/images/icons/stop.png. The leading slash makes Class.getResource search from the
	 * class-path root, and getResource returns null if no such resource exists. An Icon that is
	 * not an ImageIcon fails the cast with ClassCastException. An ImageIcon built elsewhere yields
	 * whatever description it holds.
	 */
	public static URL asResource(Icon iconFromImageResource) {
		return ImageResource.class.getResource(((ImageIcon)iconFromImageResource).getDescription());
	}

	/**
	 * Owns the name-to-icon cache and the actual image reading. tryGetImage is its only caller,
	 * and the nested class is initialized on first use, which is the first preload call in the
	 * outer static block.
	 */
	private static final class ImageLoader {

		/**
		 * Keyed by bare file name rather than directory plus name, so one entry serves a name
		 * whichever directory it came from. Entries are only ever added, so the map holds one icon
		 * per distinct name that loaded without throwing.
		 */
		private final static HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

		/**
		 * Returns the cached icon for resource, or loads path plus resource and stores the wrapper
		 * on a miss. The path argument is ignored on a hit: after stop.png is cached from
		 * /resources/images/icons/, a call with /resources/g5/icons/ still returns that icon.
		 */
		static Icon getIconImage(String path, String resource) {
			if ( !cachedIconResources.containsKey(resource) ) {
				// Both directory strings passed in end with a slash, so the concatenation gives,
				// for example, /resources/g5/icons/stop.png.
				final String resourcePath = path + resource;
				// tryToLoadImage runs before put. If it throws IllegalArgumentException for a
				// missing resource, no entry is stored and the exception propagates to
				// tryGetImage. The wrapper receives the full path so that asResource can recover
				// it later.
				cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
			}
			// On both the miss and the hit path the result comes from the map, so all callers
			// asking for one name share a single Icon instance.
			return cachedIconResources.get(resource);
		}

		/**
		 * Reads the image at an absolute classpath path, first through the class loader and then
		 * as a file-system path of the same string. Only IOException is handled. A missing
		 * classpath resource makes getResource return null and ImageIO.read(URL) throw
		 * IllegalArgumentException, which leaves this method uncaught and drives the directory
		 * fallback in tryGetImage.
		 */
		private static BufferedImage tryToLoadImage(String resource) {
			try {
				// ImageIO.read returns null rather than throwing when no installed reader
				// recognises the data, and that null is returned unchanged.
				return ImageIO.read(ImageLoader.class.getResource(resource));
			} catch (IOException e1) {
				// Reached when the resource URL exists but reading it failed. The warning is
				// logged, and then the same string is tried as a file path.
				Log.warning("Failed to load image as bundle resource", e1);
				try {
					// The string starts with a slash, so File treats it as an absolute path, for
					// example /resources/g5/icons/stop.png from the file-system root rather than
					// from the classpath.
					return ImageIO.read(new File(resource));
				} catch (IOException e2) {
					// Logs the path that also failed as a file, then falls through to return null.
					Log.warning(new StringBuilder().append("Failed to load image as file '").append(resource).append("'.").toString(), e2);
				}
			}
			// Returned only after both reads failed with IOException; getIconImage passes it on to
			// the wrapper constructor.
			return null;
		}

		/**
		 * An ImageIcon that remembers the resource path it was built from. It exposes the path as
		 * its description for asResource and the bare file name through toString.
		 */
		private static class ImageIconWrapper extends ImageIcon {

			/**
			 * The file name after the last slash, used only by toString.
			 */
			private final String name;
			/**
			 * The full resource path as built in getIconImage, returned by getDescription.
			 */
			private final String fullName;

			ImageIconWrapper(String fullPathToResource, BufferedImage image) {
				super(image);
				// lastIndexOf gives -1 when there is no slash, so adding 1 keeps the whole string.
				// For /resources/images/icons/stop.png the last slash is at index 23, so the
				// substring starts at 24 and yields stop.png.
				this.name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/') + 1);
				this.fullName = fullPathToResource;
			}

			/**
			 * Replaces the description ImageIcon would otherwise hold, so asResource always
			 * receives the resource path recorded at load time.
			 */
			@Override
			public String getDescription() {
				return fullName;
			}

			/**
			 * Yields, for example, ImageIcon 'stop.png', limiting the text to the file name rather
			 * than the full path.
			 */
			@Override
			public String toString() {
				return new StringBuilder().append("ImageIcon '").append(name).append("'").toString();
			}
		}
	}

}
