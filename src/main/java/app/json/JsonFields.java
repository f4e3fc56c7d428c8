package app.json;

/** The JSON helpers of json.values.JsonValuesKt under the name some screens call them by. */
public abstract class JsonFields extends json.values.JsonValuesKt {
}
