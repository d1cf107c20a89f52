/*
 * Checks the URScript an until node writes for contact detection in two settings. Under a move
 * thread, a contact kills that thread, stops linearly at the custom deceleration, recovers the
 * contact pose from the joint history, retracts 5 mm against the motion direction, and breaks out
 * of the loop. Under a joint move with shared deceleration and no retraction, it stops with stopj
 * at the parent's acceleration and breaks. JointMove is a minimal parent node with fixed
 * accelerations.
 */
package gui.program.until.types;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.Length;

import gui.program.AccelerationValueNode;
import gui.program.until.UntilNode;
import gui.program.until.deceleration.UntilDecelerationCustom;
import gui.program.until.deceleration.UntilDecelerationShared;
import gui.tools.LanguagePack;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UntilContactDetectionTest {

    @Test
    public void contactUnderLinearMoveKillsTheMoveThreadStopsRetractsAndLeavesTheLoop() {
        LanguagePack.testingForceEnglish();
        UntilNode until = new UntilNode();
        // The 5 mm retraction becomes 0.005 in each offset term, and the custom 2 m/s² becomes
        // both stopl(2.0) and a=2.0 on the retracting movel.
        until.setSelectedTypeNode(new UntilContactDetection(new UntilContactDetection.RetractOnContact(Length.from(5, Length.Unit.MM)),
                new UntilDecelerationCustom(Acceleration.from(2, Acceleration.Unit.SI))));

        ScriptWriter writer = new ScriptWriter();
        // The parameters name the move thread handle that the kill line uses; the flag expression
        // does not appear in the expected script.
        until.generateScriptCode(writer, new MoveThreadScriptParams("move_thread_han_1", "move_thread_flag_1 > 1"));

        // The retraction offset is applied only when the direction's norm is above 1e-6, so a zero
        // target speed retracts to the contact pose itself.
        assertEquals("$ -1 \"Until\"\n"
                + "local targetTcpDirection = get_target_tcp_speed()\n"
                + "local stepsToRetract = tool_contact(direction=targetTcpDirection)\n"
                + "if stepsToRetract > 0:\n"
                + "  kill move_thread_han_1\n"
                + "  stopl(2.0)\n"
                + "  local backTrackMovement = get_actual_joint_positions_history(stepsToRetract)\n"
                + "  local contactPose = get_forward_kin(backTrackMovement)\n"
                + "  local posDir = [targetTcpDirection[0],targetTcpDirection[1],targetTcpDirection[2]]\n"
                + "  local retractTo = contactPose\n"
                + "  if norm(posDir) > 1e-6:\n"
                + "    local normalizedPosDir = normalize(posDir)\n"
                + "    local additionalRetraction = p[normalizedPosDir[0] * 0.005, normalizedPosDir[1] * 0.005, normalizedPosDir[2] * 0.005, 0, 0, 0]\n"
                + "    retractTo = pose_sub(contactPose, additionalRetraction)\n"
                + "  end\n"
                + "  movel(retractTo, a=2.0, v=0.1)\n"
                + "  break\n"
                + "end\n", writer.generateScript());
    }

    @Test
    public void sharedDecelerationUnderJointMoveStopsWithTheMovesJointAccelerationAndDoesNotRetract() {
        LanguagePack.testingForceEnglish();
        JointMove move = new JointMove();
        UntilNode until = new UntilNode();
        // The until node is a child of JointMove, so the shared deceleration is taken from this
        // parent.
        move.add(until);
        // With NO_RETRACTION, the backtrack, pose calculation and movel lines are left out
        // entirely.
        until.setSelectedTypeNode(new UntilContactDetection(UntilContactDetection.NO_RETRACTION, new UntilDecelerationShared(null)));

        ScriptWriter writer = new ScriptWriter();
        // No move-thread parameters are passed here, so no kill line is written.
        until.generateScriptCode(writer);

        // 3.5 is what both getAcceleration and getJointAcceleration return; the Cartesian value of
        // 1.0 does not appear.
        assertEquals("$ -1 \"Until\"\n"
                + "local targetTcpDirection = get_target_tcp_speed()\n"
                + "local stepsToRetract = tool_contact(direction=targetTcpDirection)\n"
                + "if stepsToRetract > 0:\n"
                + "  stopj(3.5)\n"
                + "  break\n"
                + "end\n", writer.generateScript());
    }

    /** A joint move with a joint acceleration of 3.5 rad/s². */
    private static class JointMove extends AbstractProgramNode implements AccelerationValueNode {
        /**
         * Allowing children lets the until node be added under this node.
         */
        JointMove() {
            setAllowsChildren(true);
        }

        /**
         * Reporting non-Cartesian motion is what leads to the joint stop, stopj, in the expected
         * script.
         */
        public boolean isCartesianMotion() {
            return false;
        }

        public double getAcceleration() {
            return 3.5;
        }

        /**
         * The setters do nothing, so the accelerations stay fixed at the values the expected
         * script relies on.
         */
        public void setAcceleration(double acceleration) {
        }

        public double getJointAcceleration() {
            return 3.5;
        }

        public void setJointAcceleration(double jointAcceleration) {
        }

        public double getCartesianAcceleration() {
            return 1.0;
        }

        public void setCartesianAcceleration(double cartesianAcceleration) {
        }
    }
}
