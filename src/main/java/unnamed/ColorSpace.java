/*
 * Lists the two colour spaces a value may take: sRGB and Display P3.
 */
package unnamed;

public enum ColorSpace {
   SRGB,
   DISPLAY_P3;
}
