package unnamed;

public interface AppComponent extends AndroidComponent {
}
