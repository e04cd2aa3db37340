/*
 * Three render mode constants, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum RenderMode {


    RENDER_OVERRIDE,


    RENDER_OPEN,


    RENDER_OPEN_OVERRIDE
}
