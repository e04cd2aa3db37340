package unnamed;

public final class QueryExecutor implements TransactionGuard.Action {
   public final EventUploader eventUploader;
   public final EventBatch batch;

   public QueryExecutor(EventUploader eventUploader, EventBatch batch) {
      this.eventUploader = eventUploader;
      this.batch = batch;
   }

   @Override
   public Object execute() {
      return this.eventUploader.eventStore.loadBatch(this.batch);
   }
}
