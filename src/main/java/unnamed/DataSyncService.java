package unnamed;

/**
 * The data sync service SaveVehicleDataViewModelFactory hands the save screen's view model; no
 * member of it is called.
 */
public interface DataSyncService {
}
