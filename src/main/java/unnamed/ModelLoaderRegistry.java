package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * This class is responsible for accumulating {@link ModelLoader}s, associated with a given
 * model and data type and routing requests for a model to the {@link ModelLoader} that can load the
 * given resource for that model as well as building new {@link ModelLoader.LoadData} classes to do the
 * actual loading.
 */
public class ModelLoaderRegistry {
  public static final MultiFactoryMarker DEFAULT_FACTORY = new MultiFactoryMarker();
  public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
  public final List<Entry<?, ?>> entries;
  public final Set<Entry<?, ?>> inProgress;
  public final Pool<List<Throwable>> listPool;
  public final MultiFactoryMarker multiFactory;

  /**
   * multiFactory is always DEFAULT_FACTORY, and the registry is empty until append is called.
   */
  public ModelLoaderRegistry(Pool<List<Throwable>> listPool) {
    MultiFactoryMarker multiFactory = DEFAULT_FACTORY;
    this.entries = new ArrayList<>();
    this.inProgress = new HashSet<>();
    this.listPool = listPool;
    this.multiFactory = multiFactory;
  }

  /**
   * Appends the given {@link ResponseFactory} after all registered {@link ResponseFactory}s.
   *
   * @param modelClass The model class.
   * @param dataClass The data class that is capable of loading data for the given model
   *     class.
   * @param factory The factory that will produce the {@link ModelLoader}.
   */
  public synchronized <Model, Data> void append(
      Class<Model> modelClass,
      Class<Data> dataClass,
      ResponseFactory<? extends Model, ? extends Data> factory) {
    Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
    // Adding at size() appends, so entries keep registration order in build, buildAll and
    // getDataClasses.
    entries.add(entries.size(), entry);
  }

  @SuppressWarnings("unchecked")
  public final <Model, Data> ModelLoader<Model, Data> buildLoader(Entry<?, ?> entry) {
    // A factory that returns null fails here with NullPointerException. Inside build or buildAll
    // this also clears inProgress.
    return Objects.requireNonNull(
        (ModelLoader<Model, Data>) entry.factory.build(this), "Argument must not be null");
  }

  /**
   * Returns a MultiModelLoader for several matches or the loader itself for one. With none it
   * returns EMPTY_LOADER if any entry was skipped as in progress, and otherwise throws.
   */
  @SuppressWarnings("unchecked")
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      Class<Model> modelClass, Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      boolean ignoredAnyEmptyFactories = false;
      for (Entry<?, ?> entry : entries) {
        // Avoid stack overflow recursively creating model loaders by only creating loaders in
        // recursive requests if the loader being requested can handle the model and data type.
        if (inProgress.contains(entry)) {
          // Set for any skipped entry, even one that would not match this model and data type.
          ignoredAnyEmptyFactories = true;
          continue;
        }
        if (entry.matches(modelClass, dataClass)) {
          // The entry stays marked while its factory runs, so a factory calling back into this
          // registry skips it instead of recursing. The lock is reentrant, so such a nested call
          // does not block.
          inProgress.add(entry);
          loaders.add(this.<Model, Data>buildLoader(entry));
          inProgress.remove(entry);
        }
      }
      if (loaders.size() > 1) {
        Objects.requireNonNull(multiFactory);
        // The combined loader keeps the matching loaders in registration order.
        return new MultiModelLoader<>(loaders, listPool);
      } else if (loaders.size() == 1) {
        return loaders.get(0);
      } else if (!ignoredAnyEmptyFactories) {
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      } else {
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
      }
    } catch (Throwable t) {
      // Clears marks from enclosing recursive calls too, so no entry stays blocked after a
      // failure.
      inProgress.clear();
      throw t;
    }
  }

  /**
   * Matches on model class only, ignoring the data class. Entries in progress are skipped
   * silently, and an empty list is returned rather than an exception.
   */
  public synchronized <Model> List<ModelLoader<Model, ?>> buildAll(Class<Model> modelClass) {
    try {
      List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
      for (Entry<?, ?> entry : entries) {
        if (!inProgress.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
          inProgress.add(entry);
          @SuppressWarnings("unchecked")
              final ModelLoader<Model, ?> loader =
              Objects.requireNonNull(
                  (ModelLoader<Model, ?>) entry.factory.build(this), "Argument must not be null");
          loaders.add(loader);
          inProgress.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      inProgress.clear();
      throw t;
    }
  }

  /**
   * Returns all data classes capable of being loaded for the given model class that can be handled
   * by any of the currently registered factories that can handle the given model class.
   *
   * @param modelClass The class to obtain possible data classes for.
   */
  public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
    // Each data class appears once, at the position of the first entry that supplies it.
    List<Class<?>> result = new ArrayList<>();
    for (Entry<?, ?> entry : entries) {
      // Order matters and we want to avoid duplicates.
      if (result.contains(entry.dataClass)) {
        continue;
      }
      if (entry.modelClass.isAssignableFrom(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  /**
   * Removes the factories for the given model and data class.
   *
   * @return The {@link ResponseFactory}s that were removed.
   */
  public synchronized <Model, Data> List<ResponseFactory<? extends Model, ? extends Data>> remove(
      Class<Model> modelClass, Class<Data> dataClass) {
    // Removes every entry whose classes are supertypes of the given ones, not only exact matches.
    List<ResponseFactory<? extends Model, ? extends Data>> removed = new ArrayList<>();
    Iterator<Entry<?, ?>> iterator = entries.iterator();
    while (iterator.hasNext()) {
      Entry<?, ?> next = iterator.next();
      if (next.matches(modelClass, dataClass)) {
        iterator.remove();
        @SuppressWarnings("unchecked")
        ResponseFactory<? extends Model, ? extends Data> prev =
            (ResponseFactory<? extends Model, ? extends Data>) next.factory;
        removed.add(prev);
      }
    }
    return removed;
  }

  public static class Entry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final ResponseFactory<? extends Model, ? extends Data> factory;

    public Entry(
        Class<Model> modelClass,
        Class<Data> dataClass,
        ResponseFactory<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean matches(Class<?> modelClass, Class<?> dataClass) {
      // Matching uses assignability. An entry for (Object, InputStream) matches (String,
      // FileInputStream).
      return this.modelClass.isAssignableFrom(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }
  }

  public static class MultiFactoryMarker {}

  /**
   * Handles no model and builds no load data.
   */
  public static class EmptyModelLoader implements ModelLoader<Object, Object> {
    @Override
    public ModelLoader.LoadData<Object> buildLoadData(
        Object model, int width, int height, DecodeOptions options) {
      return null;
    }

    @Override
    public boolean handles(Object model) {
      return false;
    }
  }
}
