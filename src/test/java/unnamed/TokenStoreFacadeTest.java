/*
 * Checks the token store through TokenStoreFacade's observables: after two saves, a read returns
 * only the second token, with its API value and username. After a clear, a read finds nothing.
 * Each call is waited on with blockingFirst, so the saves, reads and clear run strictly in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.zalroto.dynoroad.db.models.TokenModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenStoreFacadeTest {
    private TokenStoreFacade facade;

    @Before
    public void setUp() {
        Application app = TestSupport.freshRealm();
        // Built anew before each test on the Application that TestSupport.freshRealm returns.
        facade = new TokenStoreFacade(new TokenStore(app, new DataSource()));
    }

    @Test
    public void savedTokenIsReadBackAndClearedAgain() {
        facade.saveObservable(new TokenModel("api-1", "secret", "ann")).blockingFirst();
        facade.saveObservable(new TokenModel("api-2", "secret", "ann")).blockingFirst();
        TokenModel token = facade.getObservable().blockingFirst().get();
        assertEquals("api-2", token.getApi());
        assertEquals("ann", token.getUsername());
        facade.clearObservable().blockingFirst();
        assertFalse(facade.getObservable().blockingFirst().isPresent());
    }
}
