/*
 * A function descriptor whose copy builder produces this narrower type.
 */
package unnamed;


public interface DescriptorHolder2 extends FunctionDescriptor {
    @Override
    FunctionDescriptor.Builder<? extends DescriptorHolder2> newCopyBuilder();
}
