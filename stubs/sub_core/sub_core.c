/* Stand-in for the native core library sub_core (filled by the core issue). */
