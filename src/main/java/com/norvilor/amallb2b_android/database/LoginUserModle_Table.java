package com.norvilor.amallb2b_android.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class LoginUserModle_Table extends ModelAdapter<LoginUserModle> {
  /**
   * Holds a reference for accessing a model's property (column)
   */
  public static final Property<Integer> id = new Property<Integer>(LoginUserModle.class, "id");

  /**
   * Holds a reference for accessing a model's property (column)
   */
  public static final Property<String> type = new Property<String>(LoginUserModle.class, "type");

  /**
   * Holds a reference for accessing a model's property (column)
   */
  public static final Property<String> account = new Property<String>(LoginUserModle.class, "account");

  /**
   * Holds a reference for accessing a model's property (column)
   */
  public static final Property<String> password = new Property<String>(LoginUserModle.class, "password");

  /**
   * All column properties of this table.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,type,account,password};

  /**
   * @param database The database definition this table belongs to
   */
  public LoginUserModle_Table(DatabaseDefinition database) {
    super(database);
  }

  /**
   * @return The table name within the DB for this ModelAdapter.
   */
  public final String getTableName() {
    return "`LoginUserModle`";
  }

  /**
   * @return A new, empty {@link LoginUserModle}
   */
  public final LoginUserModle newInstance() {
    return new LoginUserModle();
  }

  /**
   * @return The model class this {@link ModelAdapter} references.
   */
  public final Class<LoginUserModle> getModelClass() {
    return LoginUserModle.class;
  }

  /**
   * @param columnName The column name to retrieve a {@link Property} from.
   * @return A {@link Property} by specified column name.
   * @throws IllegalArgumentException if the column is not part of this table.
   */
  public final Property getProperty(String columnName) {
    final String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`type`": {
        return type;
      }
      case "`account`": {
        return account;
      }
      case "`password`": {
        return password;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Updates the auto-incrementing column in the model.
   * @param model       The model to update.
   * @param id          The id to set on the column in the model
   */
  public final void updateAutoIncrement(LoginUserModle model, Number id) {
    model.setId(id.intValue());
  }

  /**
   * @param model The model to get the id from
   * @return Returns the auto-incrementing id column.
   */
  public final Number getAutoIncrementingId(LoginUserModle model) {
    return model.getId();
  }

  /**
   * @return The name of the auto incrementing column.
   */
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Creates {@link AutoIncrementModelSaver} for faster inserts.
   * @return The class that saves this {@link LoginUserModle}.
   */
  public final ModelSaver<LoginUserModle> createSingleModelSaver() {
    return new AutoIncrementModelSaver<LoginUserModle>();
  }

  /**
   * Binds an the entire {@link LoginUserModle} to an insert query.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, LoginUserModle model) {
    values.put("`type`", model.getType());
    values.put("`account`", model.getAccount());
    values.put("`password`", model.getPassword());
  }

  /**
   * Binds an the entire {@link LoginUserModle} to the specified {@link ContentValues}.
   */
  @Override
  public final void bindToContentValues(ContentValues values, LoginUserModle model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds an insert query to a {@link DatabaseStatement}
   */
  @Override
   public final void bindToInsertStatement(DatabaseStatement statement, LoginUserModle model, int start) {
    statement.bindStringOrNull(1 + start, model.getType());
    statement.bindStringOrNull(2 + start, model.getAccount());
    statement.bindStringOrNull(3 + start, model.getPassword());
  }

  /**
   * Binds the entire {@link LoginUserModle} to a {@link DatabaseStatement}.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, LoginUserModle model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds an update query to a {@link DatabaseStatement}.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LoginUserModle model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getType());
    statement.bindStringOrNull(3, model.getAccount());
    statement.bindStringOrNull(4, model.getPassword());
    statement.bindLong(5, model.getId());
  }

  /**
   * Binds a delete query to a {@link DatabaseStatement}.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LoginUserModle model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * @return The statement that creates the table if it doesn't exist yet.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LoginUserModle`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `account` TEXT, `password` TEXT)";
  }

  /**
   * Loads this model from a {@link FlowCursor} instance.
   * @param cursor The cursor to load from.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, LoginUserModle model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setAccount(cursor.getStringOrDefault("account"));
    model.setPassword(cursor.getStringOrDefault("password"));
  }

  /**
   * Checks to see if a {@link LoginUserModle} exists in the DB.
   * @param model         The model that's queried
   * @param wrapper      The database that it queries from
   * @return true if a {@link LoginUserModle} exists.
   */
  @Override
  public final boolean exists(LoginUserModle model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(LoginUserModle.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Used to construct the condition that matches a {@link LoginUserModle}'s primary key to the DB.
   * @param model model with primary key info
   * @return The primary condition for this model.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(LoginUserModle model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * @return The compiled insert statement including the id column.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LoginUserModle`(`id`,`type`,`account`,`password`) VALUES (?,?,?,?)";
  }

  /**
   * @return The insert SQL statement
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LoginUserModle`(`type`,`account`,`password`) VALUES (?,?,?)";
  }

  /**
   * @return An array of all {@link IProperty}
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * @return The update SQL statement
   */

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LoginUserModle` SET `id`=?,`type`=?,`account`=?,`password`=? WHERE `id`=?";
  }

  /**
   * @return The delete SQL statement
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LoginUserModle` WHERE `id`=?";
  }
}
