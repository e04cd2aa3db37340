package unnamed

internal enum class ClassModifier {
    /**
     * Final 修饰符（Final Modifier）是一种用于修饰类、方法或变量的关键字
     * 这里指的是 final 修饰符加在类名上，用于表示该类不可被继承，不能作为父类被子类继承
     */
    FINAL,

    /**
     * Sealed 修饰符（Sealed Modifier）是 Kotlin 中用于修饰类或接口的关键字，
     * 用于限制继承关系的扩展。通过使用 sealed 修饰符，我们可以控制哪些类可以继承该类或实现该接口。
     */
    SEALED,

    /**
     * 用于表示该类可以被其他类继承
     * 如果一个类被标记为 open，则意味着它可以被其他类继承和扩展
     */
    OPEN,

    /**
     * Abstract 修饰符（Abstract Modifier）是 Kotlin 和Java 等编程语言中用于修饰类或成员函数的关键字。
     * 用于表示该类型是抽象的，即不能直接实例化为对象，而是用于被继承或被实现。
     */
    ABSTRACT;

    /**
     * An empty companion lets extension functions be declared on ClassModifier.Companion.
     */
    companion object

}
