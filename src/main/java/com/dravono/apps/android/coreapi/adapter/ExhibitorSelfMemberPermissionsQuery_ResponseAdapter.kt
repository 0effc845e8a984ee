/*
 * Converts the JSON response of ExhibitorSelfMemberPermissionsQuery to and from its Kotlin model
 * classes, with one nested adapter object per model type. Parsing descends from Data through
 * members and its nodes list, then each node's userInfo and withEvent, the event's roles, and each
 * role's permissions; each level hands the nested object or list to the child type's adapter.
 * Every fromJson gathers fields into local nullables until selectName gives an index outside its
 * RESPONSE_NAMES, then calls missingField for each required field. Every toJson writes the same
 * names in list order. The objects hold no mutable state, only their constant name lists.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.ExhibitorSelfMemberPermissionsQuery
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMemberRole
import com.dravono.apps.android.coreapi.type.Core_PermissionCodeEnum
import com.dravono.apps.android.coreapi.type.Core_RolePermissionTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ExhibitorMemberRole_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_PermissionCodeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_RolePermissionTypeEnum_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

/**
 * Each nested object reads and writes a single level, so adding a field to a model means changing
 * RESPONSE_NAMES, fromJson and toJson together.
 */
object ExhibitorSelfMemberPermissionsQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorSelfMemberPermissionsQuery.Data> {
    /**
     * The when branches in fromJson treat the value from selectName as a position in this list, so
     * reordering or inserting names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "members"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.Data {
      var members: ExhibitorSelfMemberPermissionsQuery.Members? = null
      while (true) {
        // Any result other than 0 breaks out of the loop and ends reading of this object. A
        // repeated members key would overwrite the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> members = Adapters.obj(Members).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which is why members can be passed as non-null below. An
      // absent members aborts the whole parse rather than yielding an empty Data.
      if (members == null) {
        missingField(reader, "members")
      }
      return ExhibitorSelfMemberPermissionsQuery.Data(members)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.Data) {
      writer.name("members")
      Adapters.obj(Members).toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Members : Adapter<ExhibitorSelfMemberPermissionsQuery.Members> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.Members {
      var nodes: List<ExhibitorSelfMemberPermissionsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A list, even an empty one, passes the null check below; only nodes left unset fails
          // it.
          0 -> nodes = Adapters.list(Adapters.obj(Node)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return ExhibitorSelfMemberPermissionsQuery.Members(nodes)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.Members) {
      writer.name("nodes")
      Adapters.list(Adapters.obj(Node)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<ExhibitorSelfMemberPermissionsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "userInfo",
      "exhibitorMemberRole",
      "withEvent"
    )

    /**
     * Example: {"id":"n1","exhibitorMemberRole":...} with no userInfo or withEvent key leaves both
     * null and still builds a Node. Dropping id or exhibitorMemberRole reaches missingField
     * instead, because only those two are checked.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.Node {
      var id: String? = null
      var userInfo: ExhibitorSelfMemberPermissionsQuery.UserInfo? = null
      var exhibitorMemberRole: Core_ExhibitorMemberRole? = null
      var withEvent: ExhibitorSelfMemberPermissionsQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userInfo = Adapters.nullable(Adapters.obj(UserInfo)).fromJson(reader, customScalarAdapters)
          // The role enum is decoded by its own type adapter, is not wrapped in nullable, and is
          // treated as required below.
          2 -> exhibitorMemberRole = Core_ExhibitorMemberRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> withEvent = Adapters.nullable(Adapters.obj(WithEvent)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (exhibitorMemberRole == null) {
        missingField(reader, "exhibitorMemberRole")
      }
      return ExhibitorSelfMemberPermissionsQuery.Node(
        id = id,
        userInfo = userInfo,
        exhibitorMemberRole = exhibitorMemberRole,
        withEvent = withEvent
      )
    }

    /**
     * All four names are written on every call, so null userInfo or withEvent values still appear
     * as keys, passed through the nullable wrapper.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.Node) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userInfo")
      Adapters.nullable(Adapters.obj(UserInfo)).toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("exhibitorMemberRole")
      Core_ExhibitorMemberRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.exhibitorMemberRole)
      writer.name("withEvent")
      Adapters.nullable(Adapters.obj(WithEvent)).toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object Permission : Adapter<ExhibitorSelfMemberPermissionsQuery.Permission> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "code"
    )

    /**
     * All three fields are required. Because missingField does not return, the checks run in the
     * order id, type, code, and with several fields absent the error names the first one missing.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.Permission {
      var id: String? = null
      var type: Core_RolePermissionTypeEnum? = null
      var code: Core_PermissionCodeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = Core_RolePermissionTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> code = Core_PermissionCodeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (code == null) {
        missingField(reader, "code")
      }
      return ExhibitorSelfMemberPermissionsQuery.Permission(
        id = id,
        type = type,
        code = code
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.Permission) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      Core_RolePermissionTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("code")
      Core_PermissionCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Role's type uses the same enum adapter as Permission's type, so both levels accept and emit
   * the same set of type values.
   */
  object Role : Adapter<ExhibitorSelfMemberPermissionsQuery.Role> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "permissions"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.Role {
      var id: String? = null
      var type: Core_RolePermissionTypeEnum? = null
      var permissions: List<ExhibitorSelfMemberPermissionsQuery.Permission>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = Core_RolePermissionTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each element is parsed by the Permission adapter above. A single permission lacking
          // id, type or code therefore fails the whole parse.
          2 -> permissions = Adapters.list(Adapters.obj(Permission)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (permissions == null) {
        missingField(reader, "permissions")
      }
      return ExhibitorSelfMemberPermissionsQuery.Role(
        id = id,
        type = type,
        permissions = permissions
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.Role) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      Core_RolePermissionTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("permissions")
      Adapters.list(Adapters.obj(Permission)).toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  object UserInfo : Adapter<ExhibitorSelfMemberPermissionsQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isSelf"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.UserInfo {
      var id: String? = null
      var isSelf: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the id of Node, Permission and Role, this id is nullable and never checked,
          // while isSelf is required. {"isSelf":true} alone therefore yields UserInfo(id = null,
          // isSelf = true).
          0 -> id = Adapters.nullable(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
          1 -> isSelf = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (isSelf == null) {
        missingField(reader, "isSelf")
      }
      return ExhibitorSelfMemberPermissionsQuery.UserInfo(
        id = id,
        isSelf = isSelf
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.UserInfo) {
      writer.name("id")
      Adapters.nullable(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.id)
      writer.name("isSelf")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelf)
    }
  }

  object WithEvent : Adapter<ExhibitorSelfMemberPermissionsQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "roles"
    )

    /**
     * Within this adapter it is reached from Node's nullable withEvent. Once that object is
     * present, its roles list is required.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorSelfMemberPermissionsQuery.WithEvent {
      var roles: List<ExhibitorSelfMemberPermissionsQuery.Role>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> roles = Adapters.list(Adapters.obj(Role)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (roles == null) {
        missingField(reader, "roles")
      }
      return ExhibitorSelfMemberPermissionsQuery.WithEvent(roles)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorSelfMemberPermissionsQuery.WithEvent) {
      writer.name("roles")
      Adapters.list(Adapters.obj(Role)).toJson(writer, customScalarAdapters, value.roles)
    }
  }
}
