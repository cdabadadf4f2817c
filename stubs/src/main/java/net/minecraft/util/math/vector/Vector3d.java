// Stand-in for Minecraft 1.16 (not its code): an immutable 3D vector.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d ZERO = new Vector3d(0, 0, 0);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** Adds the three values; a new vector. */
    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** Unit vector in the same direction, or zero when too short. */
    public Vector3d func_72432_b() {
        double length = func_72433_c();
        return length < 1.0E-4D ? ZERO : scale(1 / length);
    }

    /** Length. */
    public double func_72433_c() {
        return Math.sqrt(lengthSquared());
    }

    public double lengthSquared() {
        return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
    }

    public Vector3d scale(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    public Vector3d subtract(Vector3d other) {
        return func_72441_c(-other.field_72450_a, -other.field_72448_b, -other.field_72449_c);
    }

    public double squareDistanceTo(Vector3d other) {
        return subtract(other).lengthSquared();
    }

    @Override
    public String toString() {
        // This stub prints two decimals each, separated by spaces; Minecraft's Vector3d prints
        // full values in parentheses, separated by commas.
        return String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f", field_72450_a, field_72448_b, field_72449_c);
    }
}
