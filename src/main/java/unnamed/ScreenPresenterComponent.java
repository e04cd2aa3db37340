package unnamed;

public interface ScreenPresenterComponent extends BaseComponent {
    ClassDescriptor3 getPresenter();
}
