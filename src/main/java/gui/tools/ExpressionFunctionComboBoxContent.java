package gui.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the expression editor's Function list: script functions as "name(args)", then
 * the functions contributed by URCaps.
 */
public class ExpressionFunctionComboBoxContent {
    private static final String[] FUNCTIONS = {
        "abs(f)", "acos(f)", "asin(f)", "atan(f)", "atan2(x, y)", "binary_list_to_integer(l)", "ceil(f)",
        "cos(f)", "d2r(d)", "floor(f)", "get_actual_joint_positions()", "get_actual_tcp_pose()",
        "get_target_tcp_pose()", "interpolate_pose(p_from, p_to, alpha)", "length(v)", "log(b, f)", "norm(a)",
        "point_dist(p_from, p_to)", "pose_add(p_1, p_2)", "pose_dist(p_from, p_to)", "pose_inv(p_from)",
        "pose_sub(p_to, p_from)", "pose_trans(p_from, p_from_to)", "pow(base, exponent)", "r2d(r)", "random()",
        "sin(f)", "sqrt(f)", "tan(f)", "to_num(s)", "to_str(val)"};

    /** The placeholder first, then the script functions. */
    public static List<Object> getContent(String placeholder) {
        List<Object> result = new ArrayList<Object>();
        result.add(placeholder);
        for (String each : FUNCTIONS) {
            result.add(each);
        }
        return result;
    }

    /** A function a URCap contributes; its title is the function as "name(args)". */
    public static class UrCapHeading {
        private final String title;

        public UrCapHeading(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
