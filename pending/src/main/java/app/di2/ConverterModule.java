package app.di2;

public abstract class ConverterModule {
    public static final D6.a_2 module;
    static {
        // Declarations group 3 fill a fresh Koin module
        ModuleDeclarations declarations = new ModuleDeclarations(3);
        D6.a_2 definitions = new D6.a_2();
        declarations.invoke(definitions);
        // Set only once the declarations have run, so the field never holds an unfilled instance.
        module = definitions;
    }
}
