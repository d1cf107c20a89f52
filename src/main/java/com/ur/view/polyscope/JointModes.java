package com.ur.view.polyscope;

import com.ur.i18n.TextResource;
import com.ur.view.constants.dev.JointMode;

/**
 * Maps joint modes to display text.
 */
public class JointModes {

	/**
	 * Get a string representation of the current joint mode
	 * 
	 * @param textResource
	 *            the TextResource implementation
	 * @param mode
	 *            the joint mode id, or -1 when there is no controller
	 *
	 */
	public static String getString(final TextResource textResource, final int mode) {

		// -1 marks that there is no controller. It is handled before the id is converted.
		if (mode == -1) {
			return textResource.noController();
		}
		return getString(textResource, JointMode.byId(mode));
	}
	
	/**
	 * Get a string representation of the current joint mode
	 * 
	 * @param textResource
	 *            the TextResource implementation
	 * @param mode
	 *            the JointMode
	 *
	 */
	public static String getString(final TextResource textResource, final JointMode mode) {

		// mode must be non-null, because a switch on a null enum throws NullPointerException.
		switch (mode) {
		case PART_D_CALIBRATION:
			// Returned as a fixed literal, not as localized text.
			return "PART_D_CAL";
		case BACKDRIVE:
			return textResource.jointBackdriveMode();
		case POWER_OFF:
			return textResource.jointPowerOffMode();
		case NOT_RESPONDING:
			return textResource.jointNotRespondingMode();
		case MOTOR_INITIALISATION:
			return textResource.jointMotorInitialisationMode();
		case BOOTING:
			return textResource.jointBootingMode();
		case PART_D_CALIBRATION_ERROR:
			return textResource.jointPartDCalibrationErrorMode();
		case BOOTLOADER:
			return textResource.jointBootloaderMode();
		case CALIBRATION:
			return textResource.jointCalibrationMode();
		case FAULT:
			return textResource.jointFaultMode();
		case RUNNING:
			return textResource.jointRunningMode();
		case IDLE:
			return textResource.jointIdleMode();
		default:
			// Covers enum values without a case and appends the mode's name, e.g. "<unknown text>
			// IDLE".
			return textResource.jointModeUnknown() + " " + mode;
		}
	}
	}
