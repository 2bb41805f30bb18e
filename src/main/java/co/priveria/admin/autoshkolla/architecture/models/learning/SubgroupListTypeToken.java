package co.priveria.admin.autoshkolla.architecture.models.learning;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the generic list type for Gson deserialization.
public final class SubgroupListTypeToken extends TypeToken<ArrayList<Subgroup>> {
}
