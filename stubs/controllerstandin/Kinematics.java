/*
 * The inverse method reaches a pose by calling forward over and over through error, which gives
 * the position difference and the rotation vector of the target rotation times the transpose of
 * the current one; a finite-difference Jacobian and the damped solve then update the joints, for
 * at most 500 rounds.
 */
package controllerstandin;

/**
 * Stand-in for the robot controller's kinematics: one fixed six-axis arm with standard DH parameters
 * (generic proportions), forward kinematics in closed form and inverse kinematics by damped least squares
 * from a seed. Poses are {x, y, z, rx, ry, rz} with a rotation vector, as the controller writes them.
 */
public final class Kinematics {
    private static final double[] D = {0.1, 0, 0, 0.11, 0.1, 0.08};
    private static final double[] A = {0, -0.4, -0.4, 0, 0, 0};
    private static final double[] ALPHA = {Math.PI / 2, 0, 0, Math.PI / 2, -Math.PI / 2, 0};

    private Kinematics() {
    }

    public static double[] forward(double[] q, double[] tcp) {
        double[][] t = identity();
        for (int i = 0; i < 6; i++) {
            t = mul(t, dh(q[i], D[i], A[i], ALPHA[i]));
        }
        return toPose(mul(t, toMatrix(tcp)));
    }

    /** Joints whose forward kinematics give the pose, starting from seed; null when none is found. */
    public static double[] inverse(double[] pose, double[] seed, double[] tcp) {
        double[][] target = toMatrix(pose);
        double[] q = seed.clone();
        for (int iteration = 0; iteration < 500; iteration++) {
            double[] e = error(target, q, tcp);
            if (norm(e) < 1e-10) {
                return q;
            }
            double[][] j = new double[6][6];
            for (int c = 0; c < 6; c++) {
                double[] dq = q.clone();
                dq[c] += 1e-7;
                double[] ec = error(target, dq, tcp);
                for (int r = 0; r < 6; r++) {
                    j[r][c] = (e[r] - ec[r]) / 1e-7;
                }
            }
            double[] step = solveDamped(j, e, 1e-4);
            for (int i = 0; i < 6; i++) {
                q[i] += step[i];
            }
        }
        return null;
    }

    private static double[] error(double[][] target, double[] q, double[] tcp) {
        double[][] t = toMatrix(forward(q, tcp));
        double[][] rotErr = mul(target, transpose(t));
        double[] rv = rotationVector(rotErr);
        return new double[] {target[0][3] - t[0][3], target[1][3] - t[1][3], target[2][3] - t[2][3], rv[0], rv[1], rv[2]};
    }

    /** Solves (J^T J + l I) x = J^T e by Gaussian elimination. */
    private static double[] solveDamped(double[][] j, double[] e, double l) {
        double[][] m = new double[6][7];
        for (int r = 0; r < 6; r++) {
            for (int c = 0; c < 6; c++) {
                for (int k = 0; k < 6; k++) {
                    m[r][c] += j[k][r] * j[k][c];
                }
            }
            m[r][r] += l;
            for (int k = 0; k < 6; k++) {
                m[r][6] += j[k][r] * e[k];
            }
        }
        for (int p = 0; p < 6; p++) {
            int best = p;
            for (int r = p + 1; r < 6; r++) {
                best = Math.abs(m[r][p]) > Math.abs(m[best][p]) ? r : best;
            }
            double[] swap = m[p];
            m[p] = m[best];
            m[best] = swap;
            for (int r = 0; r < 6; r++) {
                if (r != p) {
                    double f = m[r][p] / m[p][p];
                    for (int c = p; c < 7; c++) {
                        m[r][c] -= f * m[p][c];
                    }
                }
            }
        }
        double[] x = new double[6];
        for (int r = 0; r < 6; r++) {
            x[r] = m[r][6] / m[r][r];
        }
        return x;
    }

    private static double[][] dh(double theta, double d, double a, double alpha) {
        double ct = Math.cos(theta), st = Math.sin(theta), ca = Math.cos(alpha), sa = Math.sin(alpha);
        return new double[][] {{ct, -st * ca, st * sa, a * ct}, {st, ct * ca, -ct * sa, a * st}, {0, sa, ca, d}, {0, 0, 0, 1}};
    }

    static double[][] toMatrix(double[] pose) {
        double[] r = {pose[3], pose[4], pose[5]};
        double angle = norm(r);
        double[][] m = identity();
        if (angle > 1e-12) {
            double x = r[0] / angle, y = r[1] / angle, z = r[2] / angle;
            double c = Math.cos(angle), s = Math.sin(angle), v = 1 - c;
            m = new double[][] {{x * x * v + c, x * y * v - z * s, x * z * v + y * s, 0}, {x * y * v + z * s, y * y * v + c, y * z * v - x * s, 0},
                    {x * z * v - y * s, y * z * v + x * s, z * z * v + c, 0}, {0, 0, 0, 1}};
        }
        m[0][3] = pose[0];
        m[1][3] = pose[1];
        m[2][3] = pose[2];
        return m;
    }

    private static double[] toPose(double[][] m) {
        double[] rv = rotationVector(m);
        return new double[] {m[0][3], m[1][3], m[2][3], rv[0], rv[1], rv[2]};
    }

    private static double[] rotationVector(double[][] m) {
        double cos = Math.max(-1, Math.min(1, (m[0][0] + m[1][1] + m[2][2] - 1) / 2));
        double angle = Math.acos(cos);
        double[] axis = {m[2][1] - m[1][2], m[0][2] - m[2][0], m[1][0] - m[0][1]};
        double s = norm(axis);
        if (angle < 1e-12) {
            return new double[3];
        }
        if (s < 1e-9) { // angle near pi: axis from the diagonal
            axis = new double[] {Math.sqrt(Math.max(0, (m[0][0] + 1) / 2)), Math.copySign(Math.sqrt(Math.max(0, (m[1][1] + 1) / 2)), m[0][1]),
                    Math.copySign(Math.sqrt(Math.max(0, (m[2][2] + 1) / 2)), m[0][2])};
            s = norm(axis);
        }
        return new double[] {axis[0] / s * angle, axis[1] / s * angle, axis[2] / s * angle};
    }

    private static double[][] identity() {
        return new double[][] {{1, 0, 0, 0}, {0, 1, 0, 0}, {0, 0, 1, 0}, {0, 0, 0, 1}};
    }

    private static double[][] mul(double[][] a, double[][] b) {
        double[][] c = new double[4][4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    c[i][j] += a[i][k] * b[k][j];
                }
            }
        }
        return c;
    }

    private static double[][] transpose(double[][] m) {
        double[][] t = identity();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                t[i][j] = m[j][i];
            }
        }
        return t;
    }

    private static double norm(double[] v) {
        double sum = 0;
        for (double each : v) {
            sum += each * each;
        }
        return Math.sqrt(sum);
    }
}
