package unnamed;

/**
 * A crash report's model, as far as its built users reach: a session's event's application's
 * execution, which holds an exception and the frames of its threads.
 */
public abstract class CrashlyticsReport {

    public abstract static class Session {

        public abstract static class Event {

            public abstract static class Application {

                public abstract static class Execution {

                    /**
                     * An exception: its type e(), reason d(), frames b(), cause a() and the count of
                     * causes left out, c().
                     */
                    public abstract static class Exception {
                        public abstract String e();

                        public abstract String d();

                        public abstract ImmutableList<Thread.Frame> b();

                        public abstract Exception a();

                        public abstract int c();
                    }

                    public abstract static class Thread {

                        /**
                         * One stack frame.
                         */
                        public abstract static class Frame {
                        }
                    }
                }
            }
        }
    }
}
