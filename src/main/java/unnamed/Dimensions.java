/*
 * Mutable pair of integer width and height values.
 */
package unnamed;

public class Dimensions {
    public int width;
    public int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
