package gui.program.direction;

/** The fixed directions a Direction node can move along, in the frame of its feature. */
public final class DirectionsLookup {

    private DirectionsLookup() {
    }

    public enum Direction {
        XPlus("X+", 1, 0, 0),
        XMinus("X-", -1, 0, 0),
        YPlus("Y+", 0, 1, 0),
        YMinus("Y-", 0, -1, 0),
        ZPlus("Z+", 0, 0, 1),
        ZMinus("Z-", 0, 0, -1);

        public final String label;
        private final int x;
        private final int y;
        private final int z;

        Direction(String label, int x, int y, int z) {
            this.label = label;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /** The unit step along the direction as a script pose, e.g. p[0, 0, -1, 0, 0, 0]. */
        public String getPoseString() {
            return "p[" + x + ", " + y + ", " + z + ", 0, 0, 0]";
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
