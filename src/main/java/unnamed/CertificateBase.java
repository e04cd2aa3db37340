package unnamed;

/** Binder base of the certificates (CertificateHolder) that answer CertificateInterface's calls. */
public abstract class CertificateBase extends BinderStub2 implements CertificateInterface {
    public CertificateBase() {
        super(CertificateInterface.class.getName());
    }
}
