/*
 * Final subclass of BinderStub that adds no fields, methods or overrides.
 */
package unnamed;

public final class BinderStubImpl extends BinderStub {}
